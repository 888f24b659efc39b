package app.ui.scores;

import com.google.android.material.tabs.TabLayout;

public final class StatTabSelectedListener implements TabLayout.d_2 {
    public final StatsFragment fragment;

    public StatTabSelectedListener(StatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {

    }

    @Override
    public void b() {

    }

    /**
     * Passes tab.getPosition() straight to the pager with no range check, unlike ScoreTabSelectedListener.
     */
    @Override
    public void c(TabLayout.Tab tab) {
        this.fragment.viewPager.setCurrentItem(tab.getPosition());
    }
}
