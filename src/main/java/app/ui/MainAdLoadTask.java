/*
 * Runnable that loads an ad into MainActivity's adView when it is executed.
 */
package app.ui;

import app.score.AdViewLoader;

import com.dalvelix.worldcup.Activity.MainActivity;

public final class MainAdLoadTask implements Runnable {

    /**
     * adView is read when run, so the activity's current view at that time gets the ad.
     */
    public final MainActivity activity;

    public MainAdLoadTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Loads an ad into the activity's adView each time this runs.
        new AdViewLoader(activity.adView).loadAd();
    }
}
