/*
 * Drives the activity's ViewPager2 from its TabLayout by moving to the page whose index matches
 * the selected tab. Together with PlayerPageChangeCallback, this links tabs and pages in both
 * directions.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;
import com.dalvelix.worldcup.Activity.PlayerActivity;

/**
 * Only selection in onTabSelected is handled; onTabReselected and onTabUnselected do nothing.
 */
public final class PlayerTabSelectedListener implements TabLayout.OnTabSelectedListener
{
	public final PlayerActivity activity;

	public PlayerTabSelectedListener(PlayerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onTabReselected(TabLayout.Tab tab) {}

	@Override
	public final void onTabUnselected(TabLayout.Tab tab) {}

	@Override
	public final void onTabSelected(TabLayout.Tab tab)
	{
		activity.viewPager.setCurrentItem(tab.getPosition());
	}
}
