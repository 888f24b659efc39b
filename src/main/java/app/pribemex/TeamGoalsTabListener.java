/*
 * Applies the goals choice to a TeamStatsFragment. A tap reloads the ids from preferences, sets
 * statType "goal" and the "Goals" label, asks api.loadTopTeams for rankings with the fragment's
 * callback, and then moves the highlight from selectedTab to goalsText.
 */
package app.pribemex;

import android.content.Context;
import android.view.View;

import com.dalvelix.worldcup.R;

/**
 * Goals tab of TeamStatsFragment. statType is set before loadTopTeams because the fragment's
 * callback reads it when the response arrives to pick the list.
 */
public final class TeamGoalsTabListener implements View.OnClickListener {
    public final TeamStatsFragment fragment;

    public TeamGoalsTabListener(TeamStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Ids are re-read on every tap, defaulting to "16" and "41087"; requireActivity throws if
        // the fragment is detached.
        fragment.tournamentId = fragment.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("tournamentId", "16");
        fragment.seasonId = fragment.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("seasonId", "41087");
        fragment.statType = "goal";
        fragment.pointsText.setText("Goals");
        fragment.api.loadTopTeams(fragment.callback, fragment.tournamentId, fragment.seasonId);
        // selectedTab is set to goalsText before any listener is attached, so it points to a tab
        // here.
        fragment.selectedTab.setBackgroundResource(R.drawable.round_border);
        fragment.selectedTab.setTextColor(fragment.getResources().getColor(R.color.whiteLight));
        fragment.goalsText.setBackgroundResource(R.drawable.color_round_border);
        fragment.goalsText.setTextColor(fragment.getResources().getColor(R.color.black));
        // Recording goalsText here is what lets the next tab listener clear this highlight.
        fragment.selectedTab = fragment.goalsText;
    }
}
