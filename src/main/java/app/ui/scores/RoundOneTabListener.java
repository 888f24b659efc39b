/*
 * Click handler for the first round tab. Unless that tab is already highlighted, it requests
 * events with the same arguments as the fragment's default load through the shared callback, then
 * moves the highlight styling from the old tab to this one.
 */
package app.ui.scores;

import android.view.View;

import com.dalvelix.worldcup.R;

public final class RoundOneTabListener implements View.OnClickListener {
    public final RoundScoreFragment fragment;

    public RoundOneTabListener(RoundScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (this.fragment.selectedRoundText != this.fragment.round1Text) {
            this.fragment.footballManager.loadUniqueTournamentEvents(this.fragment.matchCallback, "16", "41087", "round", 1);
            // The old tab is restyled before selectedRoundText is replaced.
            this.fragment.selectedRoundText.setBackgroundResource(R.drawable.round_border);
            this.fragment.selectedRoundText.setTextColor(this.fragment.getResources().getColor(R.color.whiteLight));
            this.fragment.round1Text.setBackgroundResource(R.drawable.color_round_border);
            this.fragment.round1Text.setTextColor(this.fragment.getResources().getColor(R.color.black));
            this.fragment.selectedRoundText = this.fragment.round1Text;

        }
    }
}
