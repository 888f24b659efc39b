/*
 * Turns a MatchRoot response into listener calls. A successful status delivers the parsed body
 * through onMatchesLoaded. An error status or a thrown failure calls onMatchesFailed, which takes
 * no message, so the listener cannot tell the two apart.
 */
package com.dalvelix.worldcup.FootballManager;

import com.dalvelix.worldcup.Models.MatchRoot;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MatchScheduleCallback implements Callback<MatchRoot> {
    public final listeners.MatchListCallback listener;

    public MatchScheduleCallback(listeners.MatchListCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(Call<MatchRoot> call, Response<MatchRoot> response) {
        if(response.isSuccessful()) {
            listener.onMatchesLoaded(response.body());
        } else {
            String errorMessage = response.message();
            listener.onMatchesFailed();
        }
    }

    @Override
    public final void onFailure(Call<MatchRoot> call, Throwable t) {
        t.getMessage();
        listener.onMatchesFailed();
    }
}
