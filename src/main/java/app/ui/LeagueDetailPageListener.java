/*
 * Mirrors page changes of LeagueDetailActivity's pager onto its tab layout, so a swipe also marks
 * the matching tab as selected.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.dalvelix.worldcup.Activity.LeagueDetailActivity;

public final class LeagueDetailPageListener extends ViewPager2.OnPageChangeCallback {

    public final LeagueDetailActivity activity;

    public LeagueDetailPageListener(LeagueDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.tabLayout.selectTab(activity.tabLayout.getTabAt(position), true);
    }
}
