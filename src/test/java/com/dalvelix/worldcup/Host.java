package com.dalvelix.worldcup;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the tests and the start share: running the main looper while answers come in. */
public final class Host {
    private Host() {}

    /** Runs the main looper with the clock moving until done holds or timeoutMs of real time pass. */
    public static boolean idleUntil(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) return false;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        return true;
    }

    /** Runs the main looper with the clock moving for realMs of real time (the fake clock moves about four times as fast). */
    public static void idle(long realMs) throws InterruptedException {
        idleUntil(() -> false, realMs);
    }
}
