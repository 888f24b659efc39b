/*
 * Both methods default to no-ops, so implementers override only what they need.
 */
package callbacks;

import com.dalvelix.worldcup.Models.IncidentModel;

public interface IncidentsListener {
    default void onSuccess(IncidentModel incidentModel) {
    }

    default void onError(String error) {
    }
}
