/*
 * Supplies the six pages of a match in progress or finished to a ViewPager2, building a new
 * fragment each time a page is requested. It shares the Info, Lineup, Table and last pages with
 * InfoPagerAdapter, but at different positions, because Summary and Stats sit at 1 and 2.
 * getItemCount and the switch must change together.
 */
package adapters;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.match.MatchInfoFragment;
import app.match.SummaryFragment;
import app.match.StatsFragment;
import app.match.LineUpFragment;
import app.match.StandingsFragment;
import app.match.TournamentMatchesFragment;

/**
 * The pages of a match in progress or finished (Info, Summary, Stats, Lineup, Table, H2H), one
 * fragment per tab in tab order.
 */
public final class LivePagerAdapter extends FragmentStateAdapter {

    public LivePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new MatchInfoFragment();
            case 1:
                return new SummaryFragment();
            case 2:
                return new StatsFragment();
            case 3:
                return new LineUpFragment();
            case 4:
                return new StandingsFragment();
            // Position 5, and any other position without its own case, gets the last page.
            default:
                return new TournamentMatchesFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 6;
    }
}
