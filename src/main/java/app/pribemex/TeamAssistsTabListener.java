/*
 * Switches a TeamStatsFragment to the assists ranking: fresh ids from the "seasonId" preferences,
 * statType "assist", a loadTopTeams request reported to the fragment's callback, and the highlight
 * moved to assistsText. Colours are set directly through getResources().getColor rather than
 * through TabColors as the player tabs do.
 */
package app.pribemex;

import android.content.Context;
import android.view.View;

import com.dalvelix.worldcup.R;

/**
 * Assists tab of TeamStatsFragment.
 */
public final class TeamAssistsTabListener implements View.OnClickListener {
    public final TeamStatsFragment fragment;

    public TeamAssistsTabListener(TeamStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws while the fragment is detached; missing keys fall back to "16"
        // and "41087".
        fragment.tournamentId = fragment.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("tournamentId", "16");
        fragment.seasonId = fragment.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("seasonId", "41087");
        // The fragment's callback maps "assist" to topTeams.accuratePasses, which matches the
        // "Accurate Passes" label.
        fragment.statType = "assist";
        fragment.pointsText.setText("Accurate Passes");
        // statType must be set before this call, because the callback reads it only when the
        // response arrives.
        fragment.api.loadTopTeams(fragment.callback, fragment.tournamentId, fragment.seasonId);
        // The old tab is reset before the new one is styled, so tapping assists twice keeps it
        // highlighted.
        fragment.selectedTab.setBackgroundResource(R.drawable.round_border);
        fragment.selectedTab.setTextColor(fragment.getResources().getColor(R.color.whiteLight));
        fragment.assistsText.setBackgroundResource(R.drawable.color_round_border);
        fragment.assistsText.setTextColor(fragment.getResources().getColor(R.color.black));
        fragment.selectedTab = fragment.assistsText;
    }
}
