package k6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for Play Core's TaskExecutors under its obfuscated name: a runs tasks on the main
 * thread.
 */
public final class d_2 {
    public static final Executor a = task -> new Handler(Looper.getMainLooper()).post(task);
}
