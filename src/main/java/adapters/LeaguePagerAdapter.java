/*
 * Supplies the four pages of a tournament to a ViewPager2, building a new fragment each time a
 * page is requested. getItemCount and the switch must agree: adding a tab means raising the count
 * and adding a case before the default.
 */
package adapters;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.pribemex.LeagueFragment;
import app.match.StandingsFragment;
import app.pribemex.PlayerStatsFragment;
import app.pribemex.TeamStatsFragment;

/**
 * The pages of a tournament (Matches, Tables, Player Stats, Team Stats), one fragment per tab in
 * tab order.
 */
public final class LeaguePagerAdapter extends FragmentStateAdapter {

    public LeaguePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new LeagueFragment();
            case 1:
                return new StandingsFragment();
            case 2:
                return new PlayerStatsFragment();
            // The default makes position 3 the team stats page.
            default:
                return new TeamStatsFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 4;
    }
}
