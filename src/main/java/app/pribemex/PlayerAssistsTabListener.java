/*
 * Handles taps on the assists tab of a PlayerStatsFragment. It writes fresh ids, statType "assist"
 * and the "Assists" label into the fragment, starts a ranking load that reports to
 * playerStatsCallback, and then shifts the highlight. selectedStatText is the shared marker that
 * every stat tab listener reads and replaces.
 */
package app.pribemex;

import android.content.Context;
import android.view.View;

import com.dalvelix.worldcup.R;

import app.util.TabColors;

/**
 * Click handler for the assists tab of a PlayerStatsFragment. Each click reloads the list and
 * moves the highlight.
 */
public final class PlayerAssistsTabListener implements View.OnClickListener {
    public final PlayerStatsFragment fragment;

    public PlayerAssistsTabListener(PlayerStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Both ids are read again from the "seasonId" preferences on every click, defaulting to
        // "16" and "41087", so a season chosen elsewhere is used for this load.
        fragment.tournamentId = fragment.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("tournamentId", "16");
        fragment.seasonId = fragment.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("seasonId", "41087");
        // statType is set before the request starts, so it already holds "assist" whenever this
        // load completes.
        fragment.statType = "assist";
        fragment.pointsText.setText("Assists");
        if (fragment.isTeam) {
            fragment.matchService.loadTeamTopPlayers(fragment.playerStatsCallback, fragment.teamId, fragment.tournamentId, fragment.seasonId);
        } else {
            fragment.matchService.loadTopPlayers(fragment.playerStatsCallback, fragment.tournamentId, fragment.seasonId);
        }

        // selectedStatText must already point to a tab view here; a null value would throw before
        // the new tab is marked.
        fragment.selectedStatText.setBackgroundResource(R.drawable.round_border);
        TabColors.apply(fragment, R.color.whiteLight, fragment.selectedStatText);
        fragment.assistsText.setBackgroundResource(R.drawable.color_round_border);
        TabColors.apply(fragment, R.color.black, fragment.assistsText);
        fragment.selectedStatText = fragment.assistsText;
    }
}
