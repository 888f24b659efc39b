/*
 * Puts a PlayerStatsFragment on the yellow-cards ranking: fresh ids, statType "yellowCard" with
 * the "Yellow Cards" label, a top-players request reported to playerStatsCallback, and the
 * highlight moved to yellowCardsText. statType is written before the request, so it already names
 * this stat when the load is issued. The listener holds only the fragment reference.
 */
package app.pribemex;

import android.content.Context;
import android.view.View;

import com.dalvelix.worldcup.R;

import app.util.TabColors;

/**
 * Click handler for the yellow cards tab of a PlayerStatsFragment. Each click reloads the list and
 * moves the highlight.
 */
public final class PlayerYellowCardsTabListener implements View.OnClickListener {
    public final PlayerStatsFragment fragment;

    public PlayerYellowCardsTabListener(PlayerStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Both ids are read again from preferences on every click, so a season changed elsewhere
        // is used for this load.
        fragment.tournamentId =
                fragment.requireActivity()
                        .getSharedPreferences("seasonId", Context.MODE_PRIVATE)
                        .getString("tournamentId", "16");
        // Both preference reads need an attached fragment; otherwise requireActivity throws and
        // statType and the label stay unchanged.
        fragment.seasonId =
                fragment.requireActivity()
                        .getSharedPreferences("seasonId", Context.MODE_PRIVATE)
                        .getString("seasonId", "41087");
        fragment.statType = "yellowCard";
        fragment.pointsText.setText("Yellow Cards");
        // isTeam adds teamId to the request; otherwise only the tournament and season ids go out.
        if (fragment.isTeam) {
            fragment.matchService.loadTeamTopPlayers(fragment.playerStatsCallback, fragment.teamId,
                    fragment.tournamentId, fragment.seasonId);
        } else {
            fragment.matchService.loadTopPlayers(fragment.playerStatsCallback,
                    fragment.tournamentId, fragment.seasonId);
        }
        // selectedStatText must already hold a tab view; a null there throws before the new tab is
        // styled.
        fragment.selectedStatText.setBackgroundResource(R.drawable.round_border);
        TabColors.apply(fragment,R.color.whiteLight, fragment.selectedStatText);
        fragment.yellowCardsText.setBackgroundResource(R.drawable.color_round_border);
        TabColors.apply(fragment,R.color.black, fragment.yellowCardsText);
        // selectedStatText still holds the previous tab at this point, so this repaints that tab a
        // second time.
        TabColors.apply(fragment,R.color.whiteLight, fragment.selectedStatText);
        fragment.selectedStatText = fragment.yellowCardsText;
    }
}
