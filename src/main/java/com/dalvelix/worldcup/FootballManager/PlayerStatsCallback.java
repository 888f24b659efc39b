package com.dalvelix.worldcup.FootballManager;

import com.dalvelix.worldcup.Models.PlayerStatsModel;

import t9.a0_2;

import listeners.PlayerStatsListener;

public final class PlayerStatsCallback implements t9.d_2<com.dalvelix.worldcup.Models.PlayerStatsModel> {
    public final PlayerStatsListener listener;

    public PlayerStatsCallback(PlayerStatsListener listener) {
        this.listener = listener;
    }

    @Override
    public final void a(t9.b_2<com.dalvelix.worldcup.Models.PlayerStatsModel> call, a0_2<PlayerStatsModel> response) {
        if(response.a()) {
            listener.onPlayerStatsLoaded(response.b);
        } else {
            String errorMessage = response.a.u;
            listener.onPlayerStatsFailed(errorMessage);
        }
    }

    @Override
    public final void b(t9.b_2<com.dalvelix.worldcup.Models.PlayerStatsModel> call, Throwable t) {
        listener.onPlayerStatsFailed(t.getMessage());
    }
}
