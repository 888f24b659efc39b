/*
 * Thin wrapper over a Future: isComplete polls without blocking, while getResult blocks until the
 * work ends.
 */
package tasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** The result, done or to come, of a piece of work. */
public final class Task<T> {
    public final Future<T> future;

    public Task(Future<T> future) {
        this.future = future;
    }

    public boolean isComplete() {
        return future.isDone();
    }

    /** Waits for the work to end and gives its result; a failure comes as the ExecutionException's cause. */
    public T getResult() throws InterruptedException, ExecutionException {
        // Interrupting the waiting thread raises InterruptedException, and the work itself keeps
        // running.
        return future.get();
    }
}
