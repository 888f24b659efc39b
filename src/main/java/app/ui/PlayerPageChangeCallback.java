/*
 * Keeps the activity's TabLayout in step with its ViewPager2. When a page is selected, the tab at
 * the same position is selected.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.dalvelix.worldcup.Activity.PlayerActivity;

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
		activity.tabLayout.selectTab(activity.tabLayout.getTabAt(position), true);
	}
}
