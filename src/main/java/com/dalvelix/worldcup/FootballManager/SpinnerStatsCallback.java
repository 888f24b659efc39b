/*
 * Forwards a player's statistics-seasons response to SpinnerStatsListener. A success status passes
 * the parsed SpinnerStatsModel to onSeasonsLoaded. An error status or a thrown failure calls
 * onSeasonsFailed with the status message or the failure's message.
 */
package com.dalvelix.worldcup.FootballManager;

import com.dalvelix.worldcup.Models.SpinnerStatsModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import listeners.SpinnerStatsListener;

public final class SpinnerStatsCallback implements Callback<com.dalvelix.worldcup.Models.SpinnerStatsModel> {
    public final SpinnerStatsListener listener;

    public SpinnerStatsCallback(SpinnerStatsListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(Call<com.dalvelix.worldcup.Models.SpinnerStatsModel> call, Response<SpinnerStatsModel> response) {
        if(response.isSuccessful()) {
            listener.onSeasonsLoaded(response.body());
        } else {
            String errorMessage = response.message();
            listener.onSeasonsFailed(errorMessage);
        }
    }

    @Override
    public final void onFailure(Call<com.dalvelix.worldcup.Models.SpinnerStatsModel> call, Throwable t) {
        // Throwable.getMessage can return null, so onSeasonsFailed may receive a null message.
        listener.onSeasonsFailed(t.getMessage());
    }
}
