/*
 * Match-statistics callback with optional no-op handlers for both outcomes.
 */
package callbacks;

import com.dalvelix.worldcup.Models.StatisticModel;

public interface StatisticsListener {
    default void onSuccess(StatisticModel statisticModel) {
    }

    default void onError(String error) {
    }
}
