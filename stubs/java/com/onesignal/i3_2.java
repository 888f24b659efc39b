package com.onesignal;

import android.content.Context;

/**
 * Stand-in for OneSignal under its obfuscated name: A (initWithContext) and R (setAppId) do
 * nothing.
 */
public final class i3_2 {
    public static void A(Context context) {
    }

    public static void R(String appId) {
    }
}
