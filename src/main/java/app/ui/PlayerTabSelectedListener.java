package app.ui;

import com.google.android.material.tabs.TabLayout;
import com.dalvelix.worldcup.Activity.PlayerActivity;

/**
 * Only selection in c is handled; a and b do nothing.
 */
public final class PlayerTabSelectedListener implements TabLayout.d_2
{
	public final PlayerActivity activity;

	public PlayerTabSelectedListener(PlayerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void a() {}

	@Override
	public final void b() {}

	@Override
	public final void c(TabLayout.Tab tab)
	{
		// Pairs with PlayerPageChangeCallback, which pushes pager changes back to tabLayout.
		activity.viewPager.setCurrentItem(tab.getPosition());
	}
}
