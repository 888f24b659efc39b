/*
 * Fires once after ten seconds, then reloads the fragment's statistics and starts the next timer,
 * which makes the refresh repeat.
 */
package app.match;

import android.os.CountDownTimer;

public final class StatsRefreshTimer extends CountDownTimer {
    public final StatsFragment fragment;

    public StatsRefreshTimer(StatsFragment fragment) {
        super(10000L, 10000L);
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long l) {

    }

    @Override
    public final void onFinish() {
        fragment.footballManager.loadStatistics(fragment.statsCallback, fragment.requireActivity().getIntent().getStringExtra("id"));
        // Stored on the fragment so its onDestroy cancels this newest timer.
        fragment.refreshTimer = new StatsRefreshTimer(fragment).start();
    }
}
