/*
 * Supplies the four pages of a match not yet played to a ViewPager2, building a new fragment each
 * time a page is requested. The pager takes its page count from getItemCount and asks
 * createFragment for each position it shows, so the count and the switch cases must change
 * together.
 */
package adapters;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.match.MatchInfoFragment;
import app.match.LineUpFragment;
import app.match.StandingsFragment;
import app.match.TournamentMatchesFragment;

/**
 * The pages of a match not yet played (Info, Lineup, Table, H2H), one fragment per tab in tab
 * order.
 */
public final class InfoPagerAdapter extends FragmentStateAdapter {

    public InfoPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new MatchInfoFragment();
            case 1:
                return new LineUpFragment();
            case 2:
                return new StandingsFragment();
            // Position 3, and any other position without its own case, gets the last page.
            default:
                return new TournamentMatchesFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 4;
    }
}
