package com.dalvelix.worldcup.FootballManager;

import com.dalvelix.worldcup.Models.MatchRoot;

import t9.a0_2;

/**
 * A successful body goes to onMatchesLoaded. An error response and a thrown failure both end in
 * onMatchesFailed, which gets no details.
 */
public final class MatchListCallback implements t9.d_2<MatchRoot> {
    public final listeners.MatchListCallback listener;

    public MatchListCallback(listeners.MatchListCallback listener) {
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
