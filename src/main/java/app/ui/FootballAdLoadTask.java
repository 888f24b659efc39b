/*
 * Runnable that starts an ad load for FootballActivity's adView when it is executed.
 */
package app.ui;

import app.score.AdViewLoader;

import com.dalvelix.worldcup.Activity.FootballActivity;

public final class FootballAdLoadTask implements Runnable {

    /**
     * adView is read when run, not here, so the view the activity holds at that moment gets the
     * ad.
     */
    public final FootballActivity activity;

    public FootballAdLoadTask(FootballActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Loads an ad into the activity's adView each time this runs.
        new AdViewLoader(activity.adView).loadAd();
    }
}
