/*
 * Moves the stats pager to the selected tab's position, pairing with StatPageChangeCallback for
 * the reverse direction; reselecting or leaving a tab does nothing.
 */
package app.ui.scores;

import com.google.android.material.tabs.TabLayout;

public final class StatTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final StatsFragment fragment;

    public StatTabSelectedListener(StatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Passes tab.getPosition() straight to the pager with no range check, unlike ScoreTabSelectedListener.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.fragment.viewPager.setCurrentItem(tab.getPosition());
    }
}
