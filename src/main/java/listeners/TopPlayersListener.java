package listeners;

import com.dalvelix.worldcup.Models.TopPlayersModel;

/**
 * Player or team leaderboards. Also stands for callbacks.TopPlayersListener and
 * app.pribemex.TopPlayersCallback.
 */
public interface TopPlayersListener {
    void onSuccess(TopPlayersModel topPlayersModel);

    void onFailure();
}
