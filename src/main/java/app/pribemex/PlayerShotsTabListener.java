/*
 * Selects the shots ranking on a PlayerStatsFragment. It refreshes the ids from preferences,
 * writes statType and pointsText, starts a top-players load whose results go to
 * playerStatsCallback, and swaps the tab highlight to shotsPerGameText. Fields set before the
 * request, such as statType, are already in place when the load begins.
 */
package app.pribemex;

import android.content.Context;
import android.view.View;

import com.dalvelix.worldcup.R;

import app.util.TabColors;

/**
 * Click handler for the shots tab of a PlayerStatsFragment. It uses stat type "shotPerGame" under
 * the label "Total Shots".
 */
public final class PlayerShotsTabListener implements View.OnClickListener {
    public final PlayerStatsFragment fragment;

    public PlayerShotsTabListener(PlayerStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws if the fragment is detached, so a late tap fails here; missing
        // keys fall back to "16" and "41087".
        fragment.tournamentId = fragment.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("tournamentId", "16");
        fragment.seasonId = fragment.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("seasonId", "41087");
        fragment.statType = "shotPerGame";
        fragment.pointsText.setText("Total Shots");
        // With isTeam set, the team variant is called with teamId. Otherwise only the tournament
        // and season ids are passed.
        if (fragment.isTeam) {
            fragment.matchService.loadTeamTopPlayers(fragment.playerStatsCallback, fragment.teamId, fragment.tournamentId, fragment.seasonId);
        } else {
            fragment.matchService.loadTopPlayers(fragment.playerStatsCallback, fragment.tournamentId, fragment.seasonId);
        }

        // Clearing the old tab before marking this one keeps a repeated tap on shots highlighted.
        fragment.selectedStatText.setBackgroundResource(R.drawable.round_border);
        TabColors.apply(fragment, R.color.whiteLight, fragment.selectedStatText);
        fragment.shotsPerGameText.setBackgroundResource(R.drawable.color_round_border);
        TabColors.apply(fragment, R.color.black, fragment.shotsPerGameText);
        fragment.selectedStatText = fragment.shotsPerGameText;
    }
}
