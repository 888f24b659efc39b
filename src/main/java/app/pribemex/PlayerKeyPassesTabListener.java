/*
 * Moves a PlayerStatsFragment onto the key-passes ranking. It updates the ids, sets statType
 * "keyPasses" and the label, requests the matching top players from matchService with
 * playerStatsCallback as the receiver, and then restyles the old and new tabs. Every listener of
 * this kind writes the same fragment fields, so the last tab tapped decides statType.
 */
package app.pribemex;

import android.content.Context;
import android.view.View;

import com.dalvelix.worldcup.R;

import app.util.TabColors;

/**
 * Click handler for the key passes tab of a PlayerStatsFragment. Each click reloads the list and
 * moves the highlight.
 */
public final class PlayerKeyPassesTabListener implements View.OnClickListener {
    public final PlayerStatsFragment fragment;

    public PlayerKeyPassesTabListener(PlayerStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Read again on every click, falling back to "16" and "41087" when nothing is stored under
        // these keys.
        fragment.tournamentId = fragment.requireActivity()
                .getSharedPreferences("seasonId", Context.MODE_PRIVATE)
                .getString("tournamentId", "16");
        fragment.seasonId =
                fragment.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("seasonId", "41087");
        fragment.statType = "keyPasses";
        fragment.pointsText.setText("Key Passes");
        // Team mode adds teamId to the request; the same callback receives either result.
        if (fragment.isTeam) {
            fragment.matchService.loadTeamTopPlayers(fragment.playerStatsCallback, fragment.teamId, fragment.tournamentId, fragment.seasonId);
        } else {
            fragment.matchService.loadTopPlayers(fragment.playerStatsCallback, fragment.tournamentId, fragment.seasonId);
        }

        // Resetting the old tab before marking keyPassesText keeps a repeated tap on this tab
        // highlighted.
        fragment.selectedStatText.setBackgroundResource(R.drawable.round_border);
        TabColors.apply(fragment, R.color.whiteLight, fragment.selectedStatText);
        fragment.keyPassesText.setBackgroundResource(R.drawable.color_round_border);
        TabColors.apply(fragment, R.color.black, fragment.keyPassesText);
        fragment.selectedStatText = fragment.keyPassesText;
    }
}
