package com.dalvelix.worldcup.FootballManager;

import com.dalvelix.worldcup.Models.MatchRoot;

import t9.a0_2;

/**
 * Used by SofaScoreClient.fetchPlayerEvents. Success goes to onMatchesLoaded, and any failure goes
 * to onMatchesFailed with no details.
 */
public final class PlayerEventsCallback implements t9.d_2<MatchRoot> {
    public final listeners.MatchListCallback listener;

    public PlayerEventsCallback(listeners.MatchListCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void a(t9.b_2<MatchRoot> call, a0_2<MatchRoot> response) {
        if(response.a()) {
            listener.onMatchesLoaded(response.b);
        } else {
            String errorMessage = response.a.u;
            listener.onMatchesFailed();
        }
    }

    @Override
    public final void b(t9.b_2<MatchRoot> call, Throwable t) {
        t.getMessage();
        listener.onMatchesFailed();
    }
}
