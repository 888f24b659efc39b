/*
 * Schedules timeouts for blocking operations: enter puts this object into one static queue, sorted
 * by expiry and headed by a sentinel node, and exit removes it again, reporting whether it was
 * already gone. A daemon watchdog thread, started when the sentinel is created, waits on the class
 * monitor until the earliest expiry. It then unlinks that node and calls its timedOut hook. All
 * queue state is guarded by the AsyncTimeout.class lock, and each enter must be paired with an
 * exit.
 */
package app.io;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

public class AsyncTimeout extends Timeout
{
	/**
	 * The watchdog ends itself once the queue has stayed empty for this long.
	 */
	public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60L);
	public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);

	/**
	 * This is a sentinel, not a real timeout. The watchdog clears it when it goes idle, so the
	 * next enter creates a new sentinel and a new watchdog.
	 */
	@Nullable
	public static AsyncTimeout head;

	public boolean inQueue;

	@Nullable
	public AsyncTimeout next;

	/**
	 * This is an absolute System.nanoTime value.
	 */
	public long timeoutAt;

	/** Returns the timed-out node, the head when the watchdog has been idle too long, or null. */
	@Nullable
	public static AsyncTimeout awaitTimeout() throws InterruptedException
	{
		// Callers must hold the AsyncTimeout.class monitor, because wait requires it.
		AsyncTimeout node = head.next;
		if (node == null)
		{
			long startNanos = System.nanoTime();
			AsyncTimeout.class.wait(IDLE_TIMEOUT_MILLIS);
			// The sentinel is returned only if the queue is still empty after a full idle
			// interval. A null return makes the watchdog loop and check again.
			return head.next == null && (System.nanoTime() - startNanos) >= IDLE_TIMEOUT_NANOS ? head : null;
		}
		long waitNanos = node.timeoutAt - System.nanoTime();
		if (waitNanos > 0L)
		{
			// The wait is split into milliseconds and a nanosecond remainder for wait(long, int).
			// For example, 2,500,000 ns becomes 2 ms plus 500,000 ns.
			long waitMillis = waitNanos / 1000000L;
			waitNanos -= (waitMillis * 1000000L);
			AsyncTimeout.class.wait(waitMillis, (int) waitNanos);
			return null;
		}
		// The expired node is unlinked here, so exit later cannot find it and reports a timeout.
		head.next = node.next;
		node.next = null;
		return node;
	}

	public final void enter()
	{
		if (inQueue)
			throw new IllegalStateException("Unbalanced enter/exit");
		long timeoutNanos = this.timeoutNanos;
		boolean hasDeadline = this.hasDeadline;
		if (timeoutNanos == 0L && !hasDeadline)
			return;
		inQueue = true;
		synchronized (AsyncTimeout.class)
		{
			if (head == null)
			{
				head = new AsyncTimeout();
				new Watchdog().start();
			}
			long startNanos = System.nanoTime();
			// When both limits apply, the earlier one wins. For example, a 5 s timeout with a
			// deadline 3 s away gives startNanos + 3 s.
			if (timeoutNanos != 0L && hasDeadline)
				timeoutAt = startNanos + Math.min(timeoutNanos, deadlineNanoTime() - startNanos);
			else if (timeoutNanos != 0L)
				timeoutAt = startNanos + timeoutNanos;
			else if (hasDeadline)
				timeoutAt = deadlineNanoTime();
			else
				throw new AssertionError();
			// Keeps the queue sorted by remaining time
			long remainingNanos = timeoutAt - startNanos;
			AsyncTimeout prev = head;
			while (true)
			{
				// Remaining times relative to startNanos are compared, rather than absolute
				// values, so the order survives nanoTime wraparound.
				if (prev.next == null || remainingNanos < prev.next.timeoutAt - startNanos)
				{
					next = prev.next;
					prev.next = this;
					// The watchdog is woken only when the new node becomes first, since it waits
					// only on the first node's expiry.
					if (prev == head)
						AsyncTimeout.class.notify();
					break;
				}
				prev = prev.next;
			}
		}
	}

	/** Returns true if this timeout had already been removed from the queue by the watchdog. */
	public final boolean exit()
	{
		if (!inQueue)
			return false;
		inQueue = false;
		synchronized (AsyncTimeout.class)
		{
			for (AsyncTimeout prev = head; prev != null; prev = prev.next)
			{
				if (prev.next == this)
				{
					prev.next = next;
					next = null;
					return false;
				}
			}
			// The node is not in the queue, so the watchdog already dequeued it.
			return true;
		}
	}

	public void timedOut() { }

	public final void throwIfTimedOut(boolean throwOnTimeout) throws IOException
	{
		if (exit() && throwOnTimeout)
			throw newTimeoutException(null);
	}

	public final IOException wrapIfTimedOut(IOException cause)
	{
		return !exit() ? cause : newTimeoutException(cause);
	}

	public IOException newTimeoutException(@Nullable IOException cause)
	{
		InterruptedIOException e = new InterruptedIOException("timeout");
		if (cause != null)
			e.initCause(cause);
		return e;
	}

	public static final class Watchdog extends Thread
	{
		public Watchdog()
		{
			super("Okio Watchdog");
			setDaemon(true);
		}

		@Override
		public final void run()
		{
			while (true)
			{
				try
				{
					while (true)
					{
						AsyncTimeout timedOut;
						synchronized (AsyncTimeout.class)
						{
							timedOut = AsyncTimeout.awaitTimeout();
							if (timedOut == null)
								continue;
							if (timedOut == AsyncTimeout.head)
							{
								AsyncTimeout.head = null;
								return;
							}
						}
						// The hook runs outside the lock, so enter and exit are not blocked while
						// it runs.
						timedOut.timedOut();
					}
				}
				catch (InterruptedException ignored) {}
			}
		}
	}
}
