package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalvelix.worldcup.Activity.PlayerActivity;

/**
 * Forwards each new pager position to tabLayout, the reverse of PlayerTabSelectedListener.
 */
public final class PlayerPageChangeCallback extends ViewPager2.OnPageChangeCallback
{
	public final PlayerActivity activity;

	public PlayerPageChangeCallback(PlayerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onPageSelected(int position)
	{
		TabLayout layout = activity.tabLayout;
		// Passes true along with the tab found for this position.
		layout.selectTab(layout.getTabAt(position), true);
	}
}
