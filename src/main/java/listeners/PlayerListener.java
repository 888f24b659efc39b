package listeners;

import com.dalvelix.worldcup.Models.Player;

/**
 * A player's details. Also stands for callbacks.PlayerCallback.
 */
public interface PlayerListener {
    void onStatsLoaded(Player player);
}
