/*
 * Click listener for a PlayerActivity that treats a click on any view as a back press by calling
 * the activity's onBackPressed.
 */
package app.ui;

import android.view.View;

import com.dalvelix.worldcup.Activity.PlayerActivity;

public final class PlayerBackClickListener implements View.OnClickListener
{
	public final PlayerActivity activity;

	public PlayerBackClickListener(PlayerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.onBackPressed();
	}
}
