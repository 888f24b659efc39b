/*
 * Static factories for Task: one wraps a value already known, the other queues a Callable on a
 * given executor. The private constructor stops instantiation.
 */
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public final class Tasks {

    private Tasks() {
    }

    /** A task already done with result. */
    public static <T> Task<T> forResult(T result) {
        return new Task<>(CompletableFuture.completedFuture(result));
    }

    /** Runs callable on executor; the task ends with its result or its exception. */
    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        FutureTask<T> future = new FutureTask<>(callable);
        // If the executor runs work on the calling thread, the task is already complete when it is
        // returned.
        executor.execute(future);
        return new Task<>(future);
    }
}
