/*
 * Tap handler that points a TeamStatsFragment at red cards. It refreshes tournamentId and
 * seasonId, writes statType "redCard" and the "Red Cards" label, starts loadTopTeams for those
 * ids, and hands the highlight to redCardsText. Every value it writes lives on the fragment and is
 * shared with the other team tab listeners.
 */
package app.pribemex;

import android.content.Context;
import android.view.View;

import com.dalvelix.worldcup.R;

/**
 * Red cards tab of TeamStatsFragment. statType "redCard" selects topTeams.redCards in the
 * fragment's callback.
 */
public final class TeamRedCardsTabListener implements View.OnClickListener {
    public final TeamStatsFragment fragment;

    public TeamRedCardsTabListener(TeamStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A detached fragment makes requireActivity throw here; keys absent from the preferences
        // give "16" and "41087".
        fragment.tournamentId = fragment.requireActivity()
                .getSharedPreferences("seasonId", Context.MODE_PRIVATE)
                .getString("tournamentId", "16");
        fragment.seasonId =
                fragment.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("seasonId", "41087");
        fragment.statType = "redCard";
        fragment.pointsText.setText("Red Cards");
        fragment.api.loadTopTeams(fragment.callback, fragment.tournamentId, fragment.seasonId);
        // The old tab is reset before this one is marked, so clicking the same tab again leaves it
        // marked.
        fragment.selectedTab.setBackgroundResource(R.drawable.round_border);
        fragment.selectedTab.setTextColor(fragment.getResources().getColor(R.color.whiteLight));
        fragment.redCardsText.setBackgroundResource(R.drawable.color_round_border);
        fragment.redCardsText.setTextColor(fragment.getResources().getColor(R.color.black));
        // Stored so the next tab tapped can reset this one.
        fragment.selectedTab = fragment.redCardsText;
    }
}
