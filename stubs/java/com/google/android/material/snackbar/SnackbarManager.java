package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for com.google.android.material.snackbar.SnackbarManager (members under their
 * obfuscated names): shows one bar at a time. c is the record of the bar shown, d of the bar
 * waiting; h() shows the waiting one, g(record) starts the shown bar's timeout, a(record, event)
 * dismisses a bar; c(callback) and d(callback) tell whether a bar is the shown or the waiting one.
 */
public class SnackbarManager {

    private static final int TIMEOUT = 0;
    private static final int EVENT_TIMEOUT = 2;
    private static SnackbarManager instance;

    /** The lock. */
    public final Object a = new Object();
    /** Runs the timeouts on the main looper; its messages carry their record. */
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != TIMEOUT) {
            return false;
        }
        timeout((c_2) message.obj);
        return true;
    });
    /** The record of the bar shown. */
    public c_2 c;
    /** The record of the bar waiting. */
    public c_2 d;

    /** Stands in for SnackbarManager.SnackbarRecord: a bar's callback a and duration b. */
    public static final class c_2 {
        public final BaseTransientBottomBar.e a;
        public int b;

        public c_2(int duration, BaseTransientBottomBar.e callback) {
            this.a = callback;
            this.b = duration;
        }
    }

    public static synchronized SnackbarManager b() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /** isCurrent. */
    public boolean c(BaseTransientBottomBar.e callback) {
        return c != null && c.a == callback;
    }

    /** isNext. */
    public boolean d(BaseTransientBottomBar.e callback) {
        return d != null && d.a == callback;
    }

    /** scheduleTimeout: an indefinite bar (-2) stays until dismissed. */
    public void g(c_2 record) {
        if (record.b == -2) {
            return;
        }
        long delay = record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750;
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(b.obtainMessage(TIMEOUT, record), delay);
    }

    /** showNextIfAny. */
    public void h() {
        if (d != null) {
            c = d;
            d = null;
            c.a.show();
        }
    }

    /** cancelSnackbarLocked: dismisses the record's bar with the event. */
    public boolean a(c_2 record, int event) {
        b.removeCallbacksAndMessages(record);
        record.a.dismiss(event);
        return true;
    }

    void dismiss(BaseTransientBottomBar.e callback, int event) {
        synchronized (a) {
            if (c(callback)) {
                a(c, event);
            } else if (d(callback)) {
                a(d, event);
            }
        }
    }

    void onShown(BaseTransientBottomBar.e callback) {
        synchronized (a) {
            if (c(callback)) {
                g(c);
            }
        }
    }

    void onDismissed(BaseTransientBottomBar.e callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                h();
            } else if (d(callback)) {
                d = null;
            }
        }
    }

    private void timeout(c_2 record) {
        synchronized (a) {
            if (c == record || d == record) {
                a(record, EVENT_TIMEOUT);
            }
        }
    }
}
