/*
 * Click handler that tells MainActivity's update manager to complete an update.
 */
package app.ui;

import android.view.View;

import com.dalvelix.worldcup.Activity.MainActivity;

public final class InstallUpdateClickListener implements View.OnClickListener
{
	/**
	 * appUpdateManager is read on each click, so the manager the activity holds at that moment is
	 * used.
	 */
	public final MainActivity activity;

	public InstallUpdateClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		// Runs on any click; the clicked view is ignored.
		activity.appUpdateManager.completeUpdate();
	}
}
