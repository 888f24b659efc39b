package app.pribemex;

/**
 * Run after a delay by FixturesFragment. It sets tournamentId and seasonId on the fragment before
 * the request, because the request reads those fields.
 */
public final class DefaultIdsLoader implements Runnable {
    public final FixturesFragment owner;

    public DefaultIdsLoader(FixturesFragment fragment) {
        this.owner = fragment;
    }

    public void run() {
        FixturesFragment fixturesFragment = this.owner;
        FixturesFragment fixturesFragment2 = fixturesFragment;
        // Missing keys fall back to "16" and "41087", the same fallbacks PlayerStatsFragment
        // passes, so keep them in step.
        fixturesFragment2.tournamentId = fixturesFragment.requireActivity().getSharedPreferences("seasonId", 0).getString("tournamentId", "16");
        FixturesFragment fixturesFragment3 = this.owner;
        FixturesFragment fixturesFragment4 = fixturesFragment3;
        fixturesFragment4.seasonId = fixturesFragment3.requireActivity().getSharedPreferences("seasonId", 0).getString("seasonId", "41087");
        FixturesFragment fixturesFragment5 = this.owner;
        fixturesFragment5.matchService.loadUniqueTournamentEvents(fixturesFragment5.matchCallback, fixturesFragment5.tournamentId, fixturesFragment5.seasonId, "next", fixturesFragment5.pageCount);
    }
}
