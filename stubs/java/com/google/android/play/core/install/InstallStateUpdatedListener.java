package com.google.android.play.core.install;

/** Stand-in for Play Core's InstallStateUpdatedListener: gets an InstallState. */
public interface InstallStateUpdatedListener {
    void onStateUpdate(Object state);
}
