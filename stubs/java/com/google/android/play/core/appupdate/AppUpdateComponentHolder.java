package com.google.android.play.core.appupdate;

/** Stand-in for Play Core's update component holder: it caches the component. */
public final class AppUpdateComponentHolder {
    public static AppUpdateComponent component;
}
