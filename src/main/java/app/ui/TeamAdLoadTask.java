/*
 * Runnable that loads an ad into TeamActivity's adView when it runs.
 */
package app.ui;

import app.score.AdViewLoader;

import com.dalvelix.worldcup.Activity.TeamActivity;

public final class TeamAdLoadTask implements Runnable {

    /**
     * adView is read when run, so whichever view the activity holds then receives the ad.
     */
    public final TeamActivity activity;

    public TeamAdLoadTask(TeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Loads an ad into the activity's adView each time this runs.
        new AdViewLoader(activity.adView).loadAd();
    }
}
