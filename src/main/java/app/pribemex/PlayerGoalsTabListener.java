/*
 * Tap handler for the goals tab of a PlayerStatsFragment. It reloads tournamentId and seasonId
 * from the "seasonId" preferences, selects statType "goal" with the "Goals" label, asks
 * matchService for top players (team-scoped when isTeam is set), and moves the highlight onto
 * goalsText. The fragment owns every field touched here.
 */
package app.pribemex;

import android.content.Context;
import android.view.View;

import com.dalvelix.worldcup.R;

import app.util.TabColors;

public final class PlayerGoalsTabListener implements View.OnClickListener {
    /**
     * The fragment whose public fields this listener reads and writes on every click.
     */
    public final PlayerStatsFragment owner;

    public PlayerGoalsTabListener(PlayerStatsFragment fragment) {
        this.owner = fragment;
    }

    public void onClick(View view) {
        // Both reads go through requireActivity, so a tap while the fragment is detached throws
        // IllegalStateException; missing keys yield "16" and "41087".
        this.owner.tournamentId = this.owner.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("tournamentId", "16");
        this.owner.seasonId = this.owner.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("seasonId", "41087");
        // statType is set before the request, unlike in PlayerTacklesTabListener, so the result is
        // read as goals even if the callback runs inside the load call.
        this.owner.statType = "goal";
        this.owner.pointsText.setText("Goals");
        if (this.owner.isTeam) {
            this.owner.matchService.loadTeamTopPlayers(this.owner.playerStatsCallback, this.owner.teamId, this.owner.tournamentId, this.owner.seasonId);
        } else {
            this.owner.matchService.loadTopPlayers(this.owner.playerStatsCallback, this.owner.tournamentId, this.owner.seasonId);
        }
        // The old selection is reset before goalsText is styled, so choosing goals again still
        // ends with it highlighted.
        this.owner.selectedStatText.setBackgroundResource(R.drawable.round_border);
        TabColors.apply(this.owner, R.color.whiteLight, this.owner.selectedStatText);
        this.owner.goalsText.setBackgroundResource(R.drawable.color_round_border);
        TabColors.apply(this.owner, R.color.black, this.owner.goalsText);
        this.owner.selectedStatText = this.owner.goalsText;
    }
}
