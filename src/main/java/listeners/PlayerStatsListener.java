/*
 * Callback pair; StatsLoader also routes season-list failures into onPlayerStatsFailed.
 */
package listeners;

import com.dalvelix.worldcup.Models.PlayerStatsModel;

/**
 * A player's statistics for one season.
 */
public interface PlayerStatsListener {
    void onPlayerStatsLoaded(PlayerStatsModel playerStatsModel);

    void onPlayerStatsFailed(String error);
}
