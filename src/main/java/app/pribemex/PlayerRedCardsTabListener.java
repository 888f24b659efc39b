/*
 * Applies the red-cards choice to a PlayerStatsFragment: fresh ids from the "seasonId"
 * preferences, statType "redCard", the "Red Cards" label, a new top-players request, and then the
 * highlight move. The request starts before the tab styling, so the load is already under way even
 * if a styling call throws.
 */
package app.pribemex;

import android.content.Context;
import android.view.View;

import com.dalvelix.worldcup.R;

import app.util.TabColors;

/**
 * Click handler for the red cards tab of a PlayerStatsFragment. Each click reloads the list and
 * moves the highlight.
 */
public final class PlayerRedCardsTabListener implements View.OnClickListener {
    public final PlayerStatsFragment fragment;

    public PlayerRedCardsTabListener(PlayerStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Ids are re-read on every tap instead of being cached, defaulting to "16" and "41087";
        // requireActivity throws when the fragment is detached.
        fragment.tournamentId = fragment.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("tournamentId", "16");
        fragment.seasonId = fragment.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("seasonId", "41087");
        fragment.statType = "redCard";
        fragment.pointsText.setText("Red Cards");
        // When isTeam is false, teamId is not passed at all.
        if (fragment.isTeam) {
            fragment.matchService.loadTeamTopPlayers(fragment.playerStatsCallback, fragment.teamId, fragment.tournamentId, fragment.seasonId);
        } else {
            fragment.matchService.loadTopPlayers(fragment.playerStatsCallback, fragment.tournamentId, fragment.seasonId);
        }

        // The old tab is reset before the new one is marked. If the same tab is clicked again, it
        // ends up marked.
        fragment.selectedStatText.setBackgroundResource(R.drawable.round_border);
        TabColors.apply(fragment, R.color.whiteLight, fragment.selectedStatText);
        fragment.redCardsText.setBackgroundResource(R.drawable.color_round_border);
        TabColors.apply(fragment, R.color.black, fragment.redCardsText);
        fragment.selectedStatText = fragment.redCardsText;
    }
}
