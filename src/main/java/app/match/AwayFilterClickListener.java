/*
 * Switches a StandingsFragment's table to away-only standings when the away filter is clicked. The
 * click reloads standings through the fragment's football manager, moves the highlight style from
 * the active filter view to the away view, and records the away view as active. A click on the
 * filter that is already active does nothing.
 */
package app.match;

import android.content.Context;
import android.view.View;

import com.dalvelix.worldcup.R;

public final class AwayFilterClickListener implements View.OnClickListener {

    public final StandingsFragment fragment;

    public AwayFilterClickListener(StandingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.activePtsView != fragment.awayPtsView) {
            // The ids are read again from the "seasonId" preferences on every switch, with the
            // defaults "16" and "41087" when absent.
            fragment.tournamentId = fragment.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("tournamentId", "16");
            fragment.seasonId = fragment.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("seasonId", "41087");
            fragment.footballManager.loadStandings(fragment.standingsCallback, fragment.tournamentId, fragment.seasonId, "away");
            fragment.awayPtsView.setBackgroundResource(R.drawable.color_round_border);
            fragment.awayPtsView.setTextColor(fragment.getResources().getColor(R.color.black));
            // The old active view is restyled before the field is reassigned, because after that
            // the reference to it is gone.
            fragment.activePtsView.setBackgroundResource(R.drawable.round_border);
            fragment.activePtsView.setTextColor(fragment.getResources().getColor(R.color.whiteLight));
            fragment.activePtsView = fragment.awayPtsView;
        }
    }
}
