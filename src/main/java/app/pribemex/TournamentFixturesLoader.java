/*
 * Runnable that refreshes a FixturesFragment's tournamentId and seasonId from the "seasonId"
 * preferences, then calls matchService.loadUniqueTournamentEvents with those ids, "next" and
 * pageCount, with results going to the fragment's matchCallback.
 */
package app.pribemex;

import android.content.Context;

/**
 * Run after a delay by FixturesFragment. It sets tournamentId and seasonId on the fragment before
 * the request, because the request reads those fields.
 */
public final class TournamentFixturesLoader implements Runnable {
    public final FixturesFragment owner;

    public TournamentFixturesLoader(FixturesFragment fragment) {
        this.owner = fragment;
    }

    public void run() {
        // Missing keys fall back to "16" and "41087", the same fallbacks PlayerStatsFragment
        // passes, so keep them in step.
        owner.tournamentId = owner.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("tournamentId", "16");
        owner.seasonId = owner.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("seasonId", "41087");
        owner.matchService.loadUniqueTournamentEvents(owner.matchCallback, owner.tournamentId, owner.seasonId, "next", owner.pageCount);
    }
}
