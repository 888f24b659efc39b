package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for com.google.android.material.snackbar.SnackbarManager: shows one bar at a time.
 */
public class SnackbarManager {

    private static final int TIMEOUT = 0;
    private static final int EVENT_TIMEOUT = 2;
    private static SnackbarManager instance;

    public final Object lock = new Object();
    /** Runs the timeouts on the main looper; its messages carry their record. */
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != TIMEOUT) {
            return false;
        }
        handleTimeout((SnackbarRecord) message.obj);
        return true;
    });
    /** The record of the bar shown. */
    public SnackbarRecord currentSnackbar;
    /** The record of the bar waiting. */
    public SnackbarRecord nextSnackbar;

    /** Stands in for SnackbarManager.Callback: how the manager shows and dismisses a bar. */
    public interface Callback {
        void show();

        void dismiss(int event);
    }

    /** Stands in for SnackbarManager.SnackbarRecord: a bar's callback and duration. */
    public static final class SnackbarRecord {
        /**
         * Held strongly here, where the Material record keeps a weak reference, so a collected bar
         * is skipped there but never here.
         */
        public final Callback callback;
        public int duration;

        public SnackbarRecord(int duration, Callback callback) {
            this.callback = callback;
            this.duration = duration;
        }
    }

    /**
     * Has no show(duration, callback) to queue a bar and no pausing or restoring of timeouts,
     * unlike the Material manager.
     */
    public static synchronized SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public boolean isCurrentSnackbarLocked(Callback callback) {
        return currentSnackbar != null && currentSnackbar.callback == callback;
    }

    public boolean isNextSnackbarLocked(Callback callback) {
        return nextSnackbar != null && nextSnackbar.callback == callback;
    }

    /** An indefinite bar (-2) stays until dismissed. */
    public void scheduleTimeoutLocked(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        long delay = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(handler.obtainMessage(TIMEOUT, record), delay);
    }

    public void showNextSnackbarLocked() {
        if (nextSnackbar != null) {
            currentSnackbar = nextSnackbar;
            nextSnackbar = null;
            currentSnackbar.callback.show();
        }
    }

    /** Dismisses the record's bar with the event. */
    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        // Always returns true; the Material manager returns false when the record's callback has
        // been collected.
        handler.removeCallbacksAndMessages(record);
        record.callback.dismiss(event);
        return true;
    }

    void dismiss(Callback callback, int event) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                cancelSnackbarLocked(currentSnackbar, event);
            } else if (isNextSnackbarLocked(callback)) {
                cancelSnackbarLocked(nextSnackbar, event);
            }
        }
    }

    void onShown(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                scheduleTimeoutLocked(currentSnackbar);
            }
        }
    }

    void onDismissed(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                currentSnackbar = null;
                showNextSnackbarLocked();
            } else if (isNextSnackbarLocked(callback)) {
                nextSnackbar = null;
            }
        }
    }

    private void handleTimeout(SnackbarRecord record) {
        synchronized (lock) {
            if (currentSnackbar == record || nextSnackbar == record) {
                cancelSnackbarLocked(record, EVENT_TIMEOUT);
            }
        }
    }
}
