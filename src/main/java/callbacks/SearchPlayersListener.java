/*
 * Player-search callback; either outcome may be ignored through the empty defaults.
 */
package callbacks;

import com.dalvelix.worldcup.Models.SearchPlayer;

public interface SearchPlayersListener {
    default void onSuccess(SearchPlayer searchPlayer) {
    }

    default void onError(String error) {
    }
}
