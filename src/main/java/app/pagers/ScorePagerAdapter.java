/*
 * Supplies ViewPager2 with the three score pages, creating a new fragment for a position each time
 * the adapter asks for one.
 */
package app.pagers;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.pribemex.LeagueFragment;
import app.ui.scores.RoundScoreFragment;
import app.ui.scores.GroupScoreFragment;

/**
 * The pages of the Scores tab (By Date, By Round, By Group), one fragment per tab in tab order.
 */
public final class ScorePagerAdapter extends FragmentStateAdapter {

    public ScorePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new LeagueFragment();
            case 1:
                return new RoundScoreFragment();
            // Any position other than 0 or 1, including values past the end, yields a
            // GroupScoreFragment.
            default:
                return new GroupScoreFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Must stay equal to the number of cases above, so only positions 0 to 2 are requested.
        return 3;
    }
}
