/*
 * Moves FootballActivity's pager to the tapped tab. Together with FootballPageListener this keeps
 * the tabs and pages in step in both directions.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;
import com.dalvelix.worldcup.Activity.FootballActivity;

public final class FootballTabListener implements TabLayout.OnTabSelectedListener {

    public final FootballActivity activity;

    public FootballTabListener(FootballActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.viewPager.setCurrentItem(tab.getPosition());
    }
}
