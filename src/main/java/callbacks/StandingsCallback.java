package callbacks;

import com.dalvelix.worldcup.Models.StandingModel;

/**
 * A standings table. Also stands for app.callbacks.StandingsCallback and
 * app.listeners.StandingsCallback.
 */
public interface StandingsCallback {
    void onSuccess(StandingModel standingModel);

    void onError(String error);
}
