/*
 * Waits 40 seconds once, then reloads the fragment's incidents with its match id and starts the
 * next timer through startRefreshTimer, so the refresh repeats until onDestroy cancels it.
 */
package app.match;

import android.os.CountDownTimer;

public final class SummaryRefreshTimer extends CountDownTimer {
    public final SummaryFragment fragment;
    public SummaryRefreshTimer(SummaryFragment fragment) {
        super(40000L, 40000L);
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long l) {

    }

    @Override
    public final void onFinish() {
        fragment.footballManager.loadIncidents(fragment.summaryCallback, fragment.matchId);
        fragment.startRefreshTimer(fragment);
    }
}
