/*
 * Wraps a Sink so that close, flush and each write chunk run between timeout.enter and exit,
 * letting the watchdog fire while the call blocks. If exit reports that the timeout fired, an
 * IOException is replaced by a timeout exception, and a normal return becomes a thrown timeout.
 * Checked exceptions leave unchecked through rethrow.
 */
package app.io;

import java.io.IOException;

public final class TimeoutSink implements Sink
{
	public final Sink sink;
	public final AsyncTimeout timeout;

	public TimeoutSink(AsyncTimeout timeout, Sink sink)
	{
		this.timeout = timeout;
		this.sink = sink;
	}

	@Override
	public final void close()
	{
		boolean throwOnTimeout = false;
		try
		{
			timeout.enter();
			try
			{
				this.sink.close();
				// The flag is set only after success. A failure was already handled by the catch,
				// and the finally's second exit returns false, so nothing is thrown twice.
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
		catch (Throwable t)
		{
			throw  rethrow(t);
		}
	}

	@Override
	public final Timeout timeout()
	{
		return timeout;
	}

	@Override
	public final void flush()
	{
		boolean throwOnTimeout = false;
		try
		{
			timeout.enter();
			try
			{
				this.sink.flush();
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
		catch (Throwable t)
		{
			throw  rethrow(t);
		}
	}

	@Override
	public final String toString()
	{
		return "AsyncTimeout.sink(" + sink + ")";
	}

	@Override
	public final void write(Buffer source, long byteCount)
	{
		try
		{
			// byteCount must not exceed source.size. This keeps the segment walk below from
			// running past the last segment.
			Util.checkOffsetAndCount(source.size, 0, byteCount);
			while (byteCount > 0L)
			{
				// Writes at most about 64 KiB of whole segments per timed call
				long toWrite = 0L;
				// With 8192-byte segments and byteCount 100000, eight segments sum to 65536 and
				// the loop stops. With byteCount 20000, the sum reaches 24576 and toWrite is
				// capped at 20000.
				for (Segment s = source.head; toWrite < 65536L; s = s.next)
				{
					int segmentSize = s.limit - s.pos;
					toWrite += segmentSize;
					if (toWrite >= byteCount)
					{
						toWrite = byteCount;
						break;
					}
				}
				boolean throwOnTimeout = false;
				try
				{
					timeout.enter();
					try
					{
						this.sink.write(source, toWrite);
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
				catch (Throwable t)
				{
					throw rethrow(t);
				}
				byteCount -= toWrite;
			}
		}
		catch (Throwable t)
		{
			throw rethrow(t);
		}
	}

	/**
	 * T is inferred as RuntimeException, so a checked Throwable is thrown without being declared.
	 * The return type lets callers write "throw rethrow(t)".
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
	{
		throw (T) t;
	}
}
