package app.ui;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dalvelix.worldcup.Activity.MainActivity;
import com.dalvelix.worldcup.R;

/**
 * Switches the main content to scoreFragment and moves the orange highlight from the previous tab
 * label and icon to liveText and liveIcon.
 */
public final class MainScoresTabListener implements View.OnClickListener
{
	public final MainActivity activity;

	public MainScoresTabListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		// The fragment is added on the first click and only shown afterwards
		if (activity.scoreAdded)
		{
			androidx.fragment.app.FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
			transaction.hide(activity.currentFragment);
			transaction.show(activity.scoreFragment);
			transaction.commit();
		}
		else
		{
			androidx.fragment.app.FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
			transaction.add(R.id.frameLayout, activity.scoreFragment, null);
			transaction.hide(activity.currentFragment);
			transaction.commit();
			activity.scoreAdded = true;
		}
		// The next tab switch hides whatever is recorded here.
		activity.currentFragment = activity.scoreFragment;
		activity.selectedText.setTextColor(activity.getResources().getColor(R.color.whiteLight));
		activity.liveText.setTextColor(activity.getResources().getColor(R.color.orange));
		// Must be updated so the next click resets this label, not a stale one.
		activity.selectedText = activity.liveText;

		activity.selectedIcon.setColorFilter(ContextCompat.getColor(activity, R.color.whiteLight), PorterDuff.Mode.SRC_IN);
		activity.liveIcon.setColorFilter(ContextCompat.getColor(activity, R.color.orange), PorterDuff.Mode.SRC_IN);
		activity.selectedIcon = activity.liveIcon;
	}
}
