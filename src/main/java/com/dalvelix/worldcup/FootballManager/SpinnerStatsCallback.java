package com.dalvelix.worldcup.FootballManager;

import com.dalvelix.worldcup.Models.SpinnerStatsModel;

import t9.a0_2;

import listeners.SpinnerStatsListener;

public final class SpinnerStatsCallback implements t9.d_2<com.dalvelix.worldcup.Models.SpinnerStatsModel> {
    public final SpinnerStatsListener listener;

    public SpinnerStatsCallback(SpinnerStatsListener listener) {
        this.listener = listener;
    }

    @Override
    public final void a(t9.b_2<com.dalvelix.worldcup.Models.SpinnerStatsModel> call, a0_2<SpinnerStatsModel> response) {
        if(response.a()) {
            listener.onSeasonsLoaded(response.b);
        } else {
            String errorMessage = response.a.u;
            listener.onSeasonsFailed(errorMessage);
        }
    }

    @Override
    public final void b(t9.b_2<com.dalvelix.worldcup.Models.SpinnerStatsModel> call, Throwable t) {
        listener.onSeasonsFailed(t.getMessage());
    }
}
