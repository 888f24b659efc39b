package k6;

import java.util.concurrent.Executor;

/** Stand-in for Play Core's Task under its obfuscated name: a task already done with its result. */
public final class n_2 {
    private final Object result;

    public n_2(Object result) {
        this.result = result;
    }

    /** Calls the listener with the result on the executor. */
    public void a(Executor executor, b_2 listener) {
        executor.execute(() -> listener.a(result));
    }
}
