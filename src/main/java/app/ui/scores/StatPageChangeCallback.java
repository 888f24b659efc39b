/*
 * Keeps the stats tabs in step with the pager: when a page is selected, the tab at that position
 * in the fragment's TabLayout is selected.
 */
package app.ui.scores;

import androidx.viewpager2.widget.ViewPager2;

public final class StatPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final StatsFragment fragment;

    public StatPageChangeCallback(StatsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        this.fragment.tabLayout.selectTab(this.fragment.tabLayout.getTabAt(position), true);
    }
}
