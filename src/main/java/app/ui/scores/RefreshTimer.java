package app.ui.scores;

import android.os.CountDownTimer;

/**
 * Fires once after 60 s, re-requests the "last" page, then starts a new timer so it repeats. The
 * new timer is kept in HomeFragment.refreshTimer, which the fragment cancels when destroyed.
 */
public class RefreshTimer extends CountDownTimer {
    public final HomeFragment home;

    public RefreshTimer(HomeFragment home) {
        super(60000, 60000);
        this.home = home;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // Code inside this callback runs every minute

        home.matchesApi.loadUniqueTournamentEvents(home.lastMatchesListener, "16", "41087", "last", 0);

        // Start the timer again for the next minute
        home.refreshTimer = new RefreshTimer(home).start();
    }


}
