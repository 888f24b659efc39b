package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;

/**
 * Stand-in for Play Core's AppUpdateManager. It answers "no update" (availability 1, install
 * status 0). Only a test sets another state, through the static fields and install(int);
 * startUpdateFlowForResult and completeUpdate record what they were called with.
 */
public final class AppUpdateManager {
    /** What getAppUpdateInfo() answers: availability (1 none, 2 available) and install status (11 downloaded). */
    public static int availability = 1;
    public static int installStatus = 0;
    /** The install state listeners registered through registerListener(). */
    public static final ArrayList<InstallStateUpdatedListener> listeners = new ArrayList<>();
    /** The last startUpdateFlowForResult's info and activity, and the number of completeUpdate calls. */
    public static AppUpdateInfo startedInfo;
    public static Activity startedActivity;
    public static int completeCalls;

    /** Back to "no update", with no listener and nothing recorded. */
    public static void reset() {
        availability = 1;
        installStatus = 0;
        listeners.clear();
        startedInfo = null;
        startedActivity = null;
        completeCalls = 0;
    }

    /** Sets the install status and tells every registered listener. */
    public static void install(int status) {
        installStatus = status;
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) listener.onStateUpdate(new InstallState(status));
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo(availability, installStatus));
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    /** Starts the update flow for result with request code 43. */
    public void startUpdateFlowForResult(AppUpdateInfo info, Activity activity) throws IntentSender.SendIntentException {
        startedInfo = info;
        startedActivity = activity;
        // The request code is fixed at 43 and no update type is taken; Play Core's call takes both
        // from the caller.
        activity.startActivityForResult(new Intent("com.google.android.play.core.appupdate.UPDATE_FLOW"), 43);
    }

    public void completeUpdate() {
        // Only counts the call; in Play Core it installs the downloaded update and restarts the
        // app.
        completeCalls++;
    }
}
