/*
 * Drives the saves tab of a PlayerStatsFragment. A tap refreshes tournamentId and seasonId, stores
 * statType "saves" and shows "Saves" in pointsText, starts either loadTeamTopPlayers or
 * loadTopPlayers with playerStatsCallback, and hands the highlight to savesText. The listener
 * keeps nothing beyond the fragment reference, so one instance serves every tap.
 */
package app.pribemex;

import android.content.Context;
import android.view.View;

import com.dalvelix.worldcup.R;

import app.util.TabColors;

/**
 * Click handler for the saves tab of a PlayerStatsFragment. Each click reloads the list and moves
 * the highlight.
 */
public final class PlayerSavesTabListener implements View.OnClickListener {
    public final PlayerStatsFragment fragment;

    public PlayerSavesTabListener(PlayerStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Preferences are read fresh each time, so ids changed elsewhere apply to this load;
        // absent keys give "16" and "41087".
        fragment.tournamentId = fragment.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("tournamentId", "16");
        fragment.seasonId = fragment.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("seasonId", "41087");
        fragment.statType = "saves";
        fragment.pointsText.setText("Saves");
        if (fragment.isTeam) {
            fragment.matchService.loadTeamTopPlayers(fragment.playerStatsCallback, fragment.teamId, fragment.tournamentId, fragment.seasonId);
        } else {
            fragment.matchService.loadTopPlayers(fragment.playerStatsCallback, fragment.tournamentId, fragment.seasonId);
        }

        // The previously selected tab is reset first. selectedStatText must already point to a
        // tab, or this call throws.
        fragment.selectedStatText.setBackgroundResource(R.drawable.round_border);
        TabColors.apply(fragment, R.color.whiteLight, fragment.selectedStatText);
        fragment.savesText.setBackgroundResource(R.drawable.color_round_border);
        TabColors.apply(fragment, R.color.black, fragment.savesText);
        // Recording savesText lets the next tab listener clear this highlight.
        fragment.selectedStatText = fragment.savesText;
    }
}
