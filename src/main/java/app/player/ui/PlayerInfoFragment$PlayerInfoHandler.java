package app.player.ui;

import com.dalvelix.worldcup.Models.Player;

import listeners.PlayerListener;

/**
 * PlayerInfoFragment's player listener, under the name FootballManager.PlayerCallback casts to: it
 * fills the fragment (this$0) itself and hands anything else to the fragment's playerCallback.
 */
public final class PlayerInfoFragment$PlayerInfoHandler implements PlayerListener {
    public final PlayerInfoFragment this$0;

    public PlayerInfoFragment$PlayerInfoHandler(PlayerInfoFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onStatsLoaded(Player player) {
        this$0.playerCallback.onStatsLoaded(player);
    }
}
