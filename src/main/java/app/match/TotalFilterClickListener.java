package app.match;

import android.view.View;
import android.widget.TextView;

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
        StandingsFragment fragment = this.fragment;
        TextView textView = fragment.activePtsView;
        TextView textView2 = fragment.totalPtsView;
        // Repeat clicks on the active total button send no request.
        if (textView != textView2) {
            StandingsFragment fragment2 = this.fragment;
            // Prefs are reread on every click, so ids stored since the last click are used; "16"
            // and "41087" apply when none are stored.
            fragment2.tournamentId = fragment2.requireActivity().getSharedPreferences("seasonId", 0).getString("tournamentId", "16");
            StandingsFragment fragment3 = this.fragment;
            fragment3.seasonId = fragment3.requireActivity().getSharedPreferences("seasonId", 0).getString("seasonId", "41087");
            StandingsFragment fragment4 = this.fragment;
            fragment4.footballManager.loadStandings(fragment4.standingsCallback, fragment4.tournamentId, fragment4.seasonId, "total");
            fragment4.totalPtsView.setBackgroundResource(R.drawable.color_round_border);
            fragment4.totalPtsView.setTextColor(fragment4.getResources().getColor(R.color.black));
            // activePtsView must still be the previous button here, or the newly selected one
            // would get the unselected style.
            fragment4.activePtsView.setBackgroundResource(R.drawable.round_border);
            fragment4.activePtsView.setTextColor(fragment4.getResources().getColor(R.color.whiteLight));
            fragment4.activePtsView = fragment4.totalPtsView;
        }
    }
}
