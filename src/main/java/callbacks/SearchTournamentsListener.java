/*
 * Tournament-search callback; both outcomes default to empty bodies, so implementers override only
 * the ones they use.
 */
package callbacks;

import com.dalvelix.worldcup.Models.SearchUniqueTournaments;

public interface SearchTournamentsListener {
    default void onSuccess(SearchUniqueTournaments searchUniqueTournaments) {
    }

    default void onError(String error) {
    }
}
