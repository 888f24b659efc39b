package listeners;

import com.dalvelix.worldcup.Models.PlayerStatsModel;

/**
 * A player's statistics for one season. Also stands for callbacks.PlayerStatsCallback.
 */
public interface PlayerStatsListener {
    void onPlayerStatsLoaded(PlayerStatsModel playerStatsModel);

    void onPlayerStatsFailed(String error);
}
