/*
 * Selects the tab of TeamActivity whose index matches the pager's newly selected page, keeping the
 * two in sync.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.dalvelix.worldcup.Activity.TeamActivity;

public final class TeamPageListener extends ViewPager2.OnPageChangeCallback {

    public final TeamActivity activity;

    public TeamPageListener(TeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.tabLayout.selectTab(activity.tabLayout.getTabAt(position), true);
    }
}
