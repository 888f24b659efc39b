package b6;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;

/**
 * Stand-in for Play Core's AppUpdateManager under its obfuscated name. It answers "no update"
 * (availability 1, install status 0). Only a test sets another state, through the static fields
 * and install(int); startUpdate and completeUpdate record what they were called with.
 */
public final class b_2 {
    /** What d() answers: availability (1 none, 2 available) and install status (11 downloaded). */
    public static int availability = 1;
    public static int installStatus = 0;
    /** The install state listeners registered through a(). */
    public static final ArrayList<InstallStateUpdatedListener> listeners = new ArrayList<>();
    /** The last startUpdate's info and activity, and the number of completeUpdate calls. */
    public static a_2 startedInfo;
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

    public Task d() {
        return new Task(new a_2(availability, installStatus));
    }

    public void a(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    /** Starts the update flow for result with request code 43. */
    public void startUpdate(a_2 info, Activity activity) throws IntentSender.SendIntentException {
        startedInfo = info;
        startedActivity = activity;
        activity.startActivityForResult(new Intent("b6.UPDATE_FLOW"), 43);
    }

    public void completeUpdate() {
        completeCalls++;
    }
}
