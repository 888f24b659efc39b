package app.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.dalvelix.worldcup.Activity.PlayerActivity;

/**
 * Back button that behaves like the system back key.
 */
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
		ComponentActivity activity = this.activity;
		int id = PlayerActivity.DEFAULT_ID;
		// id is read but not used.
		activity.onBackPressed();
	}
}
