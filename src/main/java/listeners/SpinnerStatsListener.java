/*
 * Callback pair for season lists; StatsLoader forwards their failures to its player-stats
 * listener.
 */
package listeners;

import com.dalvelix.worldcup.Models.SpinnerStatsModel;

/**
 * The tournaments and seasons of a player or team.
 */
public interface SpinnerStatsListener {
    void onSeasonsLoaded(SpinnerStatsModel spinnerStatsModel);

    void onSeasonsFailed(String error);
}
