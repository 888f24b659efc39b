/*
 * Handles taps on the yellow-cards tab of a TeamStatsFragment: ids refreshed from the "seasonId"
 * preferences, statType "yellowCard" and its label set, a loadTopTeams request issued with the
 * fragment's callback, and the highlight moved to yellowCardsText. statType already reads
 * "yellowCard" when the load starts.
 */
package app.pribemex;

import android.content.Context;
import android.view.View;

import com.dalvelix.worldcup.R;

/**
 * Yellow cards tab of TeamStatsFragment. While statType is "yellowCard", the callback shows
 * topTeams.yellowCards.
 */
public final class TeamYellowCardsTabListener implements View.OnClickListener {
    public final TeamStatsFragment fragment;

    public TeamYellowCardsTabListener(TeamStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws once the fragment is detached; absent keys fall back to "16" and
        // "41087".
        fragment.tournamentId = fragment.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("tournamentId", "16");
        fragment.seasonId = fragment.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("seasonId", "41087");
        fragment.statType = "yellowCard";
        fragment.pointsText.setText("Yellow Cards");
        // Team rankings always load for the whole tournament and season, and no team id is passed.
        fragment.api.loadTopTeams(fragment.callback, fragment.tournamentId, fragment.seasonId);
        // The previous tab is cleared before this one is marked, so tapping it twice keeps it
        // highlighted.
        fragment.selectedTab.setBackgroundResource(R.drawable.round_border);
        fragment.selectedTab.setTextColor(fragment.getResources().getColor(R.color.whiteLight));
        fragment.yellowCardsText.setBackgroundResource(R.drawable.color_round_border);
        fragment.yellowCardsText.setTextColor(fragment.getResources().getColor(R.color.black));
        fragment.selectedTab = fragment.yellowCardsText;
    }
}
