package com.google.android.play.core.appupdate;

/** Stand-in for Play Core's AppUpdateOptions: defaultOptions() gives the default options. */
public final class AppUpdateOptions {
    /**
     * Takes no update type, unlike Play Core's defaultOptions(int).
     */
    public static AppUpdateOptions defaultOptions() {
        return new AppUpdateOptions();
    }
}
