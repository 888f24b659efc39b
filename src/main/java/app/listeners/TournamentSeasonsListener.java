/*
 * Callback for a Tour_SeaModel or an error string; both methods default to no-ops.
 */
package app.listeners;

import com.dalvelix.worldcup.Models.Tour_SeaModel;

public interface TournamentSeasonsListener {
    default void onSuccess(Tour_SeaModel tourSeaModel) {
    }

    default void onError(String error) {
    }
}
