/*
 * Mutable holder for per-operation and overall time limits; the setters return this so calls can
 * be chained.
 */
package app.io;

import java.util.concurrent.TimeUnit;

/**
 * How long one operation may take (timeoutNanos, 0 for no limit) and an optional point in
 * System.nanoTime() by which all of them must be done.
 */
public class Timeout
{
	public long timeoutNanos;
	public boolean hasDeadline;
	public long deadlineNanoTime;

	public Timeout timeout(long timeout, TimeUnit unit)
	{
		// Zero is accepted, and for example timeout(2, TimeUnit.SECONDS) stores 2000000000
		// nanoseconds.
		if (timeout < 0L)
			throw new IllegalArgumentException("timeout < 0: " + timeout);
		timeoutNanos = unit.toNanos(timeout);
		return this;
	}

	public Timeout deadlineNanoTime(long deadlineNanoTime)
	{
		hasDeadline = true;
		this.deadlineNanoTime = deadlineNanoTime;
		return this;
	}

	public long deadlineNanoTime()
	{
		// Callers must set a deadline before reading it.
		if (!hasDeadline)
			throw new IllegalStateException("No deadline");
		return deadlineNanoTime;
	}
}
