package h4;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads flags under their obfuscated name: c loads them (none here);
 * Y7 is the background start-up flag.
 */
public final class yq {
    public static final Object Y7 = new Object();

    public static void c(Context context) {
    }
}
