package com.google.firebase.analytics;

import android.content.Context;

/** Stand-in for Firebase Analytics: getInstance gives an instance that records nothing. */
public final class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }
}
