/*
 * Forwards a player-statistics response to PlayerStatsListener. A success status passes the parsed
 * PlayerStatsModel to onPlayerStatsLoaded, and an error status or a thrown failure calls
 * onPlayerStatsFailed with a message.
 */
package com.dalvelix.worldcup.FootballManager;

import com.dalvelix.worldcup.Models.PlayerStatsModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import listeners.PlayerStatsListener;

public final class PlayerStatsCallback implements Callback<com.dalvelix.worldcup.Models.PlayerStatsModel> {
    public final PlayerStatsListener listener;

    public PlayerStatsCallback(PlayerStatsListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(Call<com.dalvelix.worldcup.Models.PlayerStatsModel> call, Response<PlayerStatsModel> response) {
        if(response.isSuccessful()) {
            listener.onPlayerStatsLoaded(response.body());
        } else {
            String errorMessage = response.message();
            // For an error status the message is the HTTP reason phrase, which can be empty.
            listener.onPlayerStatsFailed(errorMessage);
        }
    }

    @Override
    public final void onFailure(Call<com.dalvelix.worldcup.Models.PlayerStatsModel> call, Throwable t) {
        // Throwable.getMessage can return null, so the listener may receive a null message.
        listener.onPlayerStatsFailed(t.getMessage());
    }
}
