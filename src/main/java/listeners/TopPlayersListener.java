/*
 * Success delivers a TopPlayersModel; failure carries no detail.
 */
package listeners;

import com.dalvelix.worldcup.Models.TopPlayersModel;

/**
 * Player or team leaderboards.
 */
public interface TopPlayersListener {
    void onSuccess(TopPlayersModel topPlayersModel);

    void onFailure();
}
