package com.google.android.gms.ads.internal;

import android.util.Log;

/** Stand-in for the Google Mobile Ads logger: writes to the Android log. */
public final class AdsLogger {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
