package listeners;

import com.dalvelix.worldcup.Models.NationalInfoModel;

/**
 * A player's national-team record. Also stands for callbacks.NationalStatsCallback.
 */
public interface NationalStatsListener {
    void onStatsLoaded(NationalInfoModel nationalInfoModel);
}
