/*
 * Callback for a SquadPlayersModel or an error string; both methods default to no-ops.
 */
package app.pribemex;

import com.dalvelix.worldcup.Models.SquadPlayersModel;

public interface SquadCallback {
    default void onSuccess(SquadPlayersModel squadPlayersModel) {
    }

    default void onError(String error) {
    }
}
