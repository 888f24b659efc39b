/*
 * Final-round button for RoundScoreFragment: it loads that round's matches and moves the shared
 * selection highlight.
 */
package app.ui.scores;

import android.view.View;

import com.dalvelix.worldcup.R;

public class FinaleClickListener implements View.OnClickListener {
    public final RoundScoreFragment owner;

    public FinaleClickListener(RoundScoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Tapping the round already selected does nothing; otherwise its matches load and the
        // highlight moves here.
        if (this.owner.selectedRoundText != this.owner.finaleText) {
            // Builds the path unique-tournament/16/season/41087/events/round/1/slug/final, and the
            // slug's "/" is kept as given.
            this.owner.footballManager.loadRoundEvents(this.owner.matchCallback, 1, "slug/final");
            // Runs while selectedRoundText still names the old round. Reassigning first would
            // reset the final's own styling.
            this.owner.selectedRoundText.setBackgroundResource(R.drawable.round_border);
            this.owner.selectedRoundText.setTextColor(this.owner.getResources().getColor(R.color.whiteLight));
            this.owner.finaleText.setBackgroundResource(R.drawable.color_round_border);
            this.owner.finaleText.setTextColor(this.owner.getResources().getColor(R.color.black));
            // From now on, taps on this round hit the guard and do nothing.
            this.owner.selectedRoundText = this.owner.finaleText;
        }
    }
}
