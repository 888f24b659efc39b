/*
 * Handles a fetched AppUpdateInfo by launching MainActivity's update flow when both checks pass;
 * otherwise it does nothing.
 */
package app.ui;

import android.content.IntentSender;

import com.dalvelix.worldcup.Activity.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.tasks.OnSuccessListener;

/**
 * Starts an update only when the result's updateAvailability() is 2 and the lookup below returns
 * non-null.
 */
public final class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo>
{
	/**
	 * Supplies both the appUpdateManager and the activity handed to it for the launch.
	 */
	public final MainActivity activity;

	public UpdateInfoListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess(AppUpdateInfo result)
	{
		if (result.updateAvailability() == 2)
		{
			// Both conditions must hold. Any other availability value, or a null flow, returns
			// without calling the manager.
			if (result.updateFlowFor(AppUpdateOptions.defaultOptions()) != null)
			{
				try
				{
					activity.appUpdateManager.startUpdateFlowForResult(result, activity);
				}
				catch (IntentSender.SendIntentException e)
				{
					// A failed launch is only logged; nothing retries it.
					e.printStackTrace();
				}
			}
		}
	}
}
