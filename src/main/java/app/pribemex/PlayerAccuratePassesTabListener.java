/*
 * Switches a PlayerStatsFragment to the accurate-passes ranking when its tab is tapped. It
 * refreshes the ids from preferences, sets statType and the column label, starts a load through
 * matchService that reports to the fragment's playerStatsCallback, and then moves the tab
 * highlight. All state lives in the fragment's public fields.
 */
package app.pribemex;

import android.content.Context;
import android.view.View;

import com.dalvelix.worldcup.R;

import app.util.TabColors;

/**
 * Click handler for the accurate passes tab of a PlayerStatsFragment. Stat type "accuratePasses"
 * is shown as "Accurate Pass".
 */
public final class PlayerAccuratePassesTabListener implements View.OnClickListener {
    public final PlayerStatsFragment fragment;

    public PlayerAccuratePassesTabListener(PlayerStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws if the fragment is no longer attached, so a click after detach
        // fails here before any field changes.
        fragment.tournamentId = fragment.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("tournamentId", "16");
        fragment.seasonId = fragment.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("seasonId", "41087");
        fragment.statType = "accuratePasses";
        fragment.pointsText.setText("Accurate Pass");
        // isTeam chooses loadTeamTopPlayers, which also takes teamId; otherwise loadTopPlayers
        // gets only the two ids.
        if (fragment.isTeam) {
            fragment.matchService.loadTeamTopPlayers(fragment.playerStatsCallback, fragment.teamId, fragment.tournamentId, fragment.seasonId);
        } else {
            fragment.matchService.loadTopPlayers(fragment.playerStatsCallback, fragment.tournamentId, fragment.seasonId);
        }

        // The old tab is reset first and the new one marked after, so tapping the tab that is
        // already selected still leaves it highlighted.
        fragment.selectedStatText.setBackgroundResource(R.drawable.round_border);
        TabColors.apply(fragment, R.color.whiteLight, fragment.selectedStatText);
        fragment.accuratePassesText.setBackgroundResource(R.drawable.color_round_border);
        TabColors.apply(fragment, R.color.black, fragment.accuratePassesText);
        // Remembering the new tab lets the next tab click reset its border and text colour before
        // marking its own.
        fragment.selectedStatText = fragment.accuratePassesText;
    }
}
