package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

/** Stand-in for Play Core's Task: a task already done with its result. */
public final class Task<ResultT> {
    private final ResultT result;

    public Task(ResultT result) {
        this.result = result;
    }

    /** Calls the listener with the result on the executor. */
    public void addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        // Returns nothing and always calls; Play Core's returns the task and calls only on
        // success.
        executor.execute(() -> listener.onSuccess(result));
    }
}
