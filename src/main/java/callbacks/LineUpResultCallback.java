/*
 * Implementers must handle loaded lineups; onError defaults to doing nothing.
 */
package callbacks;

import com.dalvelix.worldcup.Models.LineUpModel;

public interface LineUpResultCallback {
    void onPlayersLoaded(LineUpModel lineUpModel);

    default void onError(String error) {
    }
}
