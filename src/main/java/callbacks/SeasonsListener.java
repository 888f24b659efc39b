/*
 * Season-list callback in which onError is required and onSuccess is optional.
 */
package callbacks;

import com.dalvelix.worldcup.Models.SeasonModels;

public interface SeasonsListener {
    default void onSuccess(SeasonModels seasonModels) {
    }

    void onError(String error);
}
