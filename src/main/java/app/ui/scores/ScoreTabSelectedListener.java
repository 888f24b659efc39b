/*
 * Moves the score pager to the page of the selected tab. Only positions 0, 1 and 2 are acted on,
 * and reselecting or leaving a tab does nothing.
 */
package app.ui.scores;

import com.google.android.material.tabs.TabLayout;

public final class ScoreTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ScoreFragment fragment;

    public ScoreTabSelectedListener(ScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Each branch passes the position on unchanged; any other position is ignored.
        if (position == 0) {
            fragment.viewPager.setCurrentItem(0);

        } else if (position == 1) {
            fragment.viewPager.setCurrentItem(1);

        } else if (position == 2) {
            fragment.viewPager.setCurrentItem(2);

        }
    }
}
