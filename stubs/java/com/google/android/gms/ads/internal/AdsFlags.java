package com.google.android.gms.ads.internal;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads flags: load reads them (none here); BACKGROUND_INITIALIZATION
 * is the background start-up flag.
 */
public final class AdsFlags {
    public static final Object BACKGROUND_INITIALIZATION = new Object();

    public static void load(Context context) {
    }
}
