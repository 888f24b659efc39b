/*
 * Runnable that asks for an ad in RankingActivity's adView when executed.
 */
package app.ui;

import app.score.AdViewLoader;

import com.dalvelix.worldcup.Activity.RankingActivity;

public final class RankingAdLoadTask implements Runnable {

    /**
     * adView is read when run, so the view present at that moment is the one loaded.
     */
    public final RankingActivity activity;

    public RankingAdLoadTask(RankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Loads an ad into the activity's adView each time this runs.
        new AdViewLoader(activity.adView).loadAd();
    }
}
