/*
 * Wraps a Source so that close and each read run between timeout.enter and exit. An IOException
 * becomes a timeout exception when the timeout fired, and a read that completes after the timeout
 * fired throws instead of returning.
 */
package app.io;

import java.io.IOException;

public final class TimeoutSource implements Source
{
	public final AsyncTimeout timeout;
	public final Source source;

	public TimeoutSource(AsyncTimeout timeout, Source source)
	{
		this.timeout = timeout;
		this.source = source;
	}

	@Override
	public final void close() throws IOException
	{
		boolean throwOnTimeout = false;
		// enter runs before the try, so if it throws, exit is never called for it.
		timeout.enter();
		try
		{
			this.source.close();
			throwOnTimeout = true;
		}
		catch (IOException e)
		{
			throw timeout.wrapIfTimedOut(e);
		}
		finally
		{
			timeout.throwIfTimedOut(throwOnTimeout);
		}
	}

	@Override
	public final Timeout timeout()
	{
		return timeout;
	}

	@Override
	public final String toString()
	{
		return "AsyncTimeout.source(" + source + ")";
	}

	@Override
	public final long read(Buffer sink, long byteCount)
	{
		try
		{
			long result;
			boolean throwOnTimeout = false;
			timeout.enter();
			try
			{
				// If the timeout fired, this result is discarded and the finally throws instead.
				result = this.source.read(sink, byteCount);
				throwOnTimeout = true;
			}
			catch (IOException e)
			{
				throw timeout.wrapIfTimedOut(e);
			}
			finally
			{
				timeout.throwIfTimedOut(throwOnTimeout);
			}
			return result;
		}
		catch (Throwable t)
		{
			throw rethrow(t);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
	{
		throw (T) t;
	}
}
