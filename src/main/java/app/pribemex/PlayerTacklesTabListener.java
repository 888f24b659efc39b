/*
 * Tap handler for the tackles tab of a PlayerStatsFragment. It refreshes tournamentId and
 * seasonId, sets the "Tackles" label, requests top players (team-scoped when isTeam is set), moves
 * the highlight to tacklesText and records statType "tackles" last. The request therefore starts
 * while statType still holds the previous tab's value.
 */
package app.pribemex;

import android.content.Context;
import android.view.View;

import com.dalvelix.worldcup.R;

import app.util.TabColors;

public final class PlayerTacklesTabListener implements View.OnClickListener {
    /**
     * The fragment whose fields this listener reads and writes.
     */
    public final PlayerStatsFragment owner;

    public PlayerTacklesTabListener(PlayerStatsFragment fragment) {
        this.owner = fragment;
    }

    /**
     * Every click refetches for the current ids, even when tackles is already selected.
     */
    public void onClick(View view) {
        // The reads go through requireActivity, which throws while the fragment is detached;
        // absent keys give "16" and "41087".
        this.owner.tournamentId = this.owner.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("tournamentId", "16");
        this.owner.seasonId = this.owner.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("seasonId", "41087");
        this.owner.pointsText.setText("Tackles");
        // The team variant also takes teamId, and both variants report to playerStatsCallback.
        if (this.owner.isTeam) {
            this.owner.matchService.loadTeamTopPlayers(this.owner.playerStatsCallback, this.owner.teamId, this.owner.tournamentId, this.owner.seasonId);
        } else {
            this.owner.matchService.loadTopPlayers(this.owner.playerStatsCallback, this.owner.tournamentId, this.owner.seasonId);
        }
        // The old selection is reset first, so if tackles was already selected, the next two lines
        // still leave it highlighted.
        this.owner.selectedStatText.setBackgroundResource(R.drawable.round_border);
        TabColors.apply(this.owner, R.color.whiteLight, this.owner.selectedStatText);
        this.owner.tacklesText.setBackgroundResource(R.drawable.color_round_border);
        TabColors.apply(this.owner, R.color.black, this.owner.tacklesText);
        this.owner.selectedStatText = this.owner.tacklesText;
        // statType changes only after the request is issued, so the result shows as tackles only
        // if the callback runs after this method returns.
        this.owner.statType = "tackles";
    }
}
