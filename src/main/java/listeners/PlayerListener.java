/*
 * One success callback that delivers a Player, with no failure path.
 */
package listeners;

import com.dalvelix.worldcup.Models.Player;

/**
 * A player's details.
 */
public interface PlayerListener {
    void onStatsLoaded(Player player);
}
