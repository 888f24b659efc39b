/*
 * Adapts a Retrofit MatchRoot response to the app's MatchListCallback listener. A successful
 * response passes its parsed body to onMatchesLoaded, while an error status and a transport
 * failure both end in onMatchesFailed with no details.
 */
package com.dalvelix.worldcup.FootballManager;

import com.dalvelix.worldcup.Models.MatchRoot;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MatchListCallback implements Callback<MatchRoot> {
    public final listeners.MatchListCallback listener;

    public MatchListCallback(listeners.MatchListCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(Call<MatchRoot> call, Response<MatchRoot> response) {
        if(response.isSuccessful()) {
            // The listener gets whatever body Gson produced for the successful status.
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
