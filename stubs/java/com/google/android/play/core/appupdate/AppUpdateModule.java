package com.google.android.play.core.appupdate;

import android.content.Context;

/** Stand-in for Play Core's update module: appUpdateManager() gives its one update manager. */
public final class AppUpdateModule {
    private final AppUpdateManager manager = new AppUpdateManager();

    public AppUpdateModule(Context context, int unused) {
    }

    public Object appUpdateManager() {
        return manager;
    }
}
