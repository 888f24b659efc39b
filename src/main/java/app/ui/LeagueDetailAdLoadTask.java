/*
 * Runnable that triggers an ad load for LeagueDetailActivity's adView when executed.
 */
package app.ui;

import app.score.AdViewLoader;

import com.dalvelix.worldcup.Activity.LeagueDetailActivity;

public final class LeagueDetailAdLoadTask implements Runnable {

    /**
     * The adView field is read only inside run, so a view assigned after construction still
     * receives the ad.
     */
    public final LeagueDetailActivity activity;

    public LeagueDetailAdLoadTask(LeagueDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Loads an ad into the activity's adView each time this runs.
        new AdViewLoader(activity.adView).loadAd();
    }
}
