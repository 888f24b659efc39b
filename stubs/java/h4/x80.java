package h4;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Google Mobile Ads background executors under their obfuscated name: each task on
 * a new thread.
 */
public final class x80 {
    public static final Executor a = task -> new Thread(task).start();
    public static final Executor b = a;
}
