/*
 * Gives ViewPager2 a new fragment for each of three pages, chosen by position.
 */
package pager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.player.ui.PlayerInfoFragment;
import app.player.ui.PlayerStatsFragment;
import app.player.ui.PlayerMatchesFragment;

/**
 * The pages of a player (Info, Stats, Matches), one fragment per tab in tab order.
 */
public final class PlayerPagerAdapter extends FragmentStateAdapter {

    public PlayerPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        // Positions 0 and 1 map to Info and Stats; any other position, normally 2, gives Matches.
        switch (position) {
            case 0:
                return new PlayerInfoFragment();
            case 1:
                return new PlayerStatsFragment();
            default:
                return new PlayerMatchesFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Must match the tab count and the cases in createFragment; raising it alone adds more
        // Matches pages.
        return 3;
    }
}
