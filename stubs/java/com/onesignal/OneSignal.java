package com.onesignal;

import android.content.Context;

/** Stand-in for OneSignal: initWithContext and setAppId do nothing. */
public final class OneSignal {
    /**
     * Both empty here; the OneSignal SDK starts up and sets its app id through them.
     */
    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }
}
