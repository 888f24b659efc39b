package app.io;

import java.io.IOException;

/**
 * Wraps a source so close and each read run between timeout enter and exit.
 */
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
		boolean withTimeout = false;
		// Outside the try: if enter throws, no exit is attempted.
		timeout.enter();
		try
		{
			this.source.close();
			// Only a completed close may report a timeout here; the catch path has already exited.
			withTimeout = true;
		}
		catch (IOException e)
		{
			throw timeout.wrapIfTimedOut(e);
		}
		finally
		{
			timeout.throwIfTimedOut(withTimeout);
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
			boolean withTimeout = false;
			timeout.enter();
			try
			{
				result = this.source.read(sink, byteCount);
				withTimeout = true;
			}
			catch (IOException e)
			{
				throw timeout.wrapIfTimedOut(e);
			}
			finally
			{
				timeout.throwIfTimedOut(withTimeout);
			}
			// Whatever the wrapped read returned, after the timeout check passed.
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
