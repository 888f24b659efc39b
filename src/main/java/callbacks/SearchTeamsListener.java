/*
 * Team-search callback with no-op defaults for both success and error.
 */
package callbacks;

import com.dalvelix.worldcup.Models.SearchTeam;

public interface SearchTeamsListener {
    default void onSuccess(SearchTeam searchTeam) {
    }

    default void onError(String error) {
    }
}
