package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalvelix.worldcup.Activity.FootballActivity;

public final class FootballPageListener extends ViewPager2.e_2 {

    public final FootballActivity activity;

    public FootballPageListener(FootballActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(int position) {
        FootballActivity activity = this.activity;
        TabLayout tabLayout = activity.tabLayout;
        // Updates the tab layout from the page position, so page and tab indexes must match.
        tabLayout.selectTab(tabLayout.getTabAt(position), true);
    }
}
