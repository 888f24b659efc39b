package app.player.ui;

import com.dalvelix.worldcup.Models.NationalInfoModel;

import listeners.NationalStatsListener;

/**
 * PlayerInfoFragment's national-team listener, under the name FootballManager.NationalStatsCallback
 * casts to: it fills the fragment (this$0) itself and hands anything else to the fragment's
 * infoCallback.
 */
public final class PlayerInfoFragment$NationalStatsHandler implements NationalStatsListener {
    public final PlayerInfoFragment this$0;

    public PlayerInfoFragment$NationalStatsHandler(PlayerInfoFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onStatsLoaded(NationalInfoModel nationalInfoModel) {
        this$0.infoCallback.onStatsLoaded(nationalInfoModel);
    }
}
