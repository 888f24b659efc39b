/*
 * Moves RoundScoreFragment's round selector to the quarter-final tab. It requests that round with
 * 4 and its slug through the fragment's shared matchCallback, then swaps the selected and
 * unselected styles.
 */
package app.ui.scores;

import android.view.View;

import com.dalvelix.worldcup.R;

public class QuarterFinalClickListener implements View.OnClickListener {
    public final RoundScoreFragment owner;

    public QuarterFinalClickListener(RoundScoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Reference check on the selected tab: a repeated tap sends no request. The old tab is
        // restyled before selectedRoundText is reassigned, so the styles swap correctly.
        if (this.owner.selectedRoundText != this.owner.quarterFinalText) {
            this.owner.footballManager.loadRoundEvents(this.owner.matchCallback, 4, "slug/quarterfinal");
            this.owner.selectedRoundText.setBackgroundResource(R.drawable.round_border);
            this.owner.selectedRoundText.setTextColor(this.owner.getResources().getColor(R.color.whiteLight));
            this.owner.quarterFinalText.setBackgroundResource(R.drawable.color_round_border);
            this.owner.quarterFinalText.setTextColor(this.owner.getResources().getColor(R.color.black));
            this.owner.selectedRoundText = this.owner.quarterFinalText;
        }
    }
}
