package app.ui;

import android.content.IntentSender;

import com.dalvelix.worldcup.Activity.MainActivity;
import com.google.android.play.core.tasks.OnSuccessListener;

/**
 * Starts an update only when the result's a field is 2 and the lookup below returns non-null.
 */
public final class PurchaseResultListener implements OnSuccessListener
{
	public final MainActivity activity;

	public PurchaseResultListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess(Object value)
	{
		// Any other value type throws ClassCastException.
		b6.a_2 result = (b6.a_2) value;
		if (result.a == 2)
		{
			if (result.a(b6.c_2.c()) != null)
			{
				try
				{
					MainActivity activity = this.activity;
					activity.appUpdateManager.startUpdate(result, activity);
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
