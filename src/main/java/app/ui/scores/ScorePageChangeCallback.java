package app.ui.scores;

import androidx.viewpager2.widget.ViewPager2;

public final class ScorePageChangeCallback extends ViewPager2.e_2 {
    public final ScoreFragment fragment;

    public ScorePageChangeCallback(ScoreFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Feeds position back to tabLayout, the reverse of what ScoreTabSelectedListener does.
     */
    @Override
    public void c(int position) {
        this.fragment.tabLayout.selectTab(this.fragment.tabLayout.getTabAt(position), true);
    }
}
