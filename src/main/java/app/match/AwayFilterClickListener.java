package app.match;

import android.view.View;
import android.widget.TextView;

import com.dalvelix.worldcup.R;

/**
 * Switches standings to the "away" filter and gives the away button the selected style.
 */
public final class AwayFilterClickListener implements View.OnClickListener {

    public final StandingsFragment fragment;

    public AwayFilterClickListener(StandingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        StandingsFragment fragment = this.fragment;
        TextView textView = fragment.activePtsView;
        TextView textView2 = fragment.awayPtsView;
        // No request is sent when the away filter is already active.
        if (textView != textView2) {
            StandingsFragment fragment2 = this.fragment;
            // Ids come fresh from the "seasonId" prefs each click, with "16" and "41087" as
            // fallbacks.
            fragment2.tournamentId = fragment2.requireActivity().getSharedPreferences("seasonId", 0).getString("tournamentId", "16");
            fragment2.seasonId = fragment2.requireActivity().getSharedPreferences("seasonId", 0).getString("seasonId", "41087");
            fragment2.footballManager.loadStandings(fragment2.standingsCallback, fragment2.tournamentId, fragment2.seasonId, "away");
            fragment2.awayPtsView.setBackgroundResource(R.drawable.color_round_border);
            fragment2.awayPtsView.setTextColor(fragment2.getResources().getColor(R.color.black));
            // Must run while activePtsView still points at the old button, before it is reassigned
            // below.
            fragment2.activePtsView.setBackgroundResource(R.drawable.round_border);
            fragment2.activePtsView.setTextColor(fragment2.getResources().getColor(R.color.whiteLight));
            fragment2.activePtsView = fragment2.awayPtsView;
        }
    }
}
