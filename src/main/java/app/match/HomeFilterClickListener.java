package app.match;

import android.view.View;
import android.widget.TextView;

import com.dalvelix.worldcup.R;

/**
 * Switches standings to the "home" filter and moves the selected style onto the home button.
 */
public final class HomeFilterClickListener implements View.OnClickListener {

    public final StandingsFragment fragment;

    public HomeFilterClickListener(StandingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        StandingsFragment fragment = this.fragment;
        TextView textView = fragment.activePtsView;
        TextView textView2 = fragment.homePtsView;
        // Clicking the filter that is already active does nothing, so the same standings are not
        // requested twice.
        if (textView != textView2) {
            StandingsFragment fragment2 = this.fragment;
            // Ids are reread from the "seasonId" prefs on every click; "16" and "41087" are used
            // when nothing is stored.
            fragment2.tournamentId = fragment2.requireActivity().getSharedPreferences("seasonId", 0).getString("tournamentId", "16");
            StandingsFragment fragment3 = this.fragment;
            fragment3.seasonId = fragment3.requireActivity().getSharedPreferences("seasonId", 0).getString("seasonId", "41087");
            StandingsFragment fragment4 = this.fragment;
            fragment4.footballManager.loadStandings(fragment4.standingsCallback, fragment4.tournamentId, fragment4.seasonId, "home");
            fragment4.homePtsView.setBackgroundResource(R.drawable.color_round_border);
            fragment4.homePtsView.setTextColor(fragment4.getResources().getColor(R.color.black));
            // The old button is restyled before activePtsView is reassigned; swapping the order
            // would unstyle the new button.
            fragment4.activePtsView.setBackgroundResource(R.drawable.round_border);
            fragment4.activePtsView.setTextColor(fragment4.getResources().getColor(R.color.whiteLight));
            fragment4.activePtsView = fragment4.homePtsView;
        }
    }
}
