/*
 * Keeps the score tabs in step with the pager: selecting a page selects the tab at the same
 * position in the fragment's TabLayout.
 */
package app.ui.scores;

import androidx.viewpager2.widget.ViewPager2;

public final class ScorePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ScoreFragment fragment;

    public ScorePageChangeCallback(ScoreFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        this.fragment.tabLayout.selectTab(this.fragment.tabLayout.getTabAt(position), true);
    }
}
