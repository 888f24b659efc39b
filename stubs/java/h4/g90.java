package h4;

import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads logger under its obfuscated name: writes to the Android log.
 */
public final class g90 {
    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void b(String message) {
        Log.i("Ads", message);
    }
}
