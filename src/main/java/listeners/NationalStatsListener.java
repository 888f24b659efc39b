/*
 * Single success callback; there is no failure method to implement.
 */
package listeners;

import com.dalvelix.worldcup.Models.NationalInfoModel;

/**
 * A player's national-team record.
 */
public interface NationalStatsListener {
    void onStatsLoaded(NationalInfoModel nationalInfoModel);
}
