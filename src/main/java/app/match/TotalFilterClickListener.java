package app.match;

import android.content.Context;
import android.view.View;

import com.dalvelix.worldcup.R;

/**
 * Switches standings to the "total" filter and gives the total button the selected style.
 */
public final class TotalFilterClickListener implements View.OnClickListener {

    public final StandingsFragment fragment;

    public TotalFilterClickListener(StandingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Repeat clicks on the active total button send no request.
        if (fragment.activePtsView != fragment.totalPtsView) {
            // Prefs are reread on every click, so ids stored since the last click are used; "16"
            // and "41087" apply when none are stored.
            fragment.tournamentId = fragment.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("tournamentId", "16");
            fragment.seasonId = fragment.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("seasonId", "41087");
            fragment.footballManager.loadStandings(fragment.standingsCallback, fragment.tournamentId, fragment.seasonId, "total");
            fragment.totalPtsView.setBackgroundResource(R.drawable.color_round_border);
            fragment.totalPtsView.setTextColor(fragment.getResources().getColor(R.color.black));
            // activePtsView must still be the previous button here, or the newly selected one
            // would get the unselected style.
            fragment.activePtsView.setBackgroundResource(R.drawable.round_border);
            fragment.activePtsView.setTextColor(fragment.getResources().getColor(R.color.whiteLight));
            fragment.activePtsView = fragment.totalPtsView;
        }
    }
}
