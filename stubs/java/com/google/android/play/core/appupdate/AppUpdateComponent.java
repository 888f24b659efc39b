package com.google.android.play.core.appupdate;

/** Stand-in for Play Core's update component: its module gives the update manager. */
public final class AppUpdateComponent {
    public final AppUpdateModule module;

    public AppUpdateComponent(AppUpdateModule module) {
        this.module = module;
    }
}
