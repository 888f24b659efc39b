/*
 * Both outcomes must be implemented, and an error arrives as a message string.
 */
package callbacks;

import com.dalvelix.worldcup.Models.StandingModel;

/**
 * A standings table.
 */
public interface StandingsCallback {
    void onSuccess(StandingModel standingModel);

    void onError(String error);
}
