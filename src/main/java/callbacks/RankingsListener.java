/*
 * Rankings callback whose two methods are optional no-ops by default.
 */
package callbacks;

import com.dalvelix.worldcup.Models.RankingModel;

public interface RankingsListener {
    default void onSuccess(RankingModel rankingModel) {
    }

    default void onError(String error) {
    }
}
