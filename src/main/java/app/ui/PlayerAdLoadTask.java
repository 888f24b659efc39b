/*
 * Lets PlayerActivity schedule its ad load as a Runnable.
 */
package app.ui;

import app.score.AdViewLoader;

import com.dalvelix.worldcup.Activity.PlayerActivity;

/**
 * Posting this defers the ad load into activity.adView until the runnable runs.
 */
public final class PlayerAdLoadTask implements Runnable
{
	/**
	 * adView is read inside run, so a view assigned after construction still gets the ad.
	 */
	public final PlayerActivity activity;

	public PlayerAdLoadTask(PlayerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		// A new loader is built on each run.
		new AdViewLoader(activity.adView).loadAd();
	}
}
