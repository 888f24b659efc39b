package com.google.android.play.core.appupdate;

/** Stand-in for Play Core's AppUpdateInfo: the update availability and the install status. */
public final class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;

    public AppUpdateInfo(int availability, int installStatus) {
        updateAvailability = availability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    /**
     * The update flow for these options, non-null when an update with them may start: here when
     * one is available.
     */
    public Object updateFlowFor(AppUpdateOptions options) {
        // Only availability 2 counts here; Play Core also requires the options' update type to be
        // allowed.
        return updateAvailability == 2 ? options : null;
    }
}
