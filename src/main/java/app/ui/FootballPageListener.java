/*
 * Keeps FootballActivity's tab strip in step with swipes by selecting the tab whose index equals
 * the settled page.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.dalvelix.worldcup.Activity.FootballActivity;

public final class FootballPageListener extends ViewPager2.OnPageChangeCallback {

    public final FootballActivity activity;

    public FootballPageListener(FootballActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.tabLayout.selectTab(activity.tabLayout.getTabAt(position), true);
    }
}
