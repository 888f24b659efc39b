/*
 * Supplies the four pages of a team to a ViewPager2, building a new fragment each time a page is
 * requested. Its first page reuses LeagueFragment, and getItemCount must stay equal to the number
 * of pages the switch gives.
 */
package adapters;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.pribemex.LeagueFragment;
import app.pribemex.TeamSquadFragment;
import app.match.StandingsFragment;
import app.pribemex.PlayerStatsFragment;

/**
 * The pages of a team (Matches, Squads, Tables, Player Stats), one fragment per tab in tab order.
 */
public final class TeamPagerAdapter extends FragmentStateAdapter {

    public TeamPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new LeagueFragment();
            case 1:
                return new TeamSquadFragment();
            case 2:
                return new StandingsFragment();
            // The default makes position 3 the player stats page.
            default:
                return new PlayerStatsFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 4;
    }
}
