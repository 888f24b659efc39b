/*
 * Points a TeamStatsFragment at the shots ranking. Each tap sets fresh ids, statType and the
 * "Total Shots" label, starts loadTopTeams with the fragment's callback, then clears selectedTab's
 * styling and marks shotsPerGameText instead. Because the request comes before the restyling, a
 * throw in the styling calls does not stop the load.
 */
package app.pribemex;

import android.content.Context;
import android.view.View;

import com.dalvelix.worldcup.R;

/**
 * Shots tab of TeamStatsFragment. statType "shotPerGame" selects topTeams.shots, which is shown as
 * "Total Shots".
 */
public final class TeamShotsTabListener implements View.OnClickListener {
    public final TeamStatsFragment fragment;

    public TeamShotsTabListener(TeamStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The ids are read again from preferences on each click, defaulting to "16" and "41087".
        fragment.tournamentId = fragment.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("tournamentId", "16");
        fragment.seasonId = fragment.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("seasonId", "41087");
        fragment.statType = "shotPerGame";
        fragment.pointsText.setText("Total Shots");
        // Only the tournament and season ids are sent; no team id is passed.
        fragment.api.loadTopTeams(fragment.callback, fragment.tournamentId, fragment.seasonId);
        // The reset comes first, so a second tap on shots still ends highlighted.
        fragment.selectedTab.setBackgroundResource(R.drawable.round_border);
        fragment.selectedTab.setTextColor(fragment.getResources().getColor(R.color.whiteLight));
        fragment.shotsPerGameText.setBackgroundResource(R.drawable.color_round_border);
        fragment.shotsPerGameText.setTextColor(fragment.getResources().getColor(R.color.black));
        fragment.selectedTab = fragment.shotsPerGameText;
    }
}
