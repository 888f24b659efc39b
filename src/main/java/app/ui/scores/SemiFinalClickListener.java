/*
 * Moves RoundScoreFragment's round selector to the semi-final tab. It requests that round with 2
 * and its slug through the fragment's shared matchCallback, then swaps the tab styles.
 */
package app.ui.scores;

import android.view.View;

import com.dalvelix.worldcup.R;

public class SemiFinalClickListener implements View.OnClickListener {
    public final RoundScoreFragment owner;

    public SemiFinalClickListener(RoundScoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Reference comparison, so a repeated tap sends no duplicate request. The old tab must be
        // restyled before selectedRoundText changes, or the unselected style would land on the new
        // tab.
        if (this.owner.selectedRoundText != this.owner.semiFinalText) {
            this.owner.footballManager.loadRoundEvents(this.owner.matchCallback, 2, "slug/semifinal");
            this.owner.selectedRoundText.setBackgroundResource(R.drawable.round_border);
            this.owner.selectedRoundText.setTextColor(this.owner.getResources().getColor(R.color.whiteLight));
            this.owner.semiFinalText.setBackgroundResource(R.drawable.color_round_border);
            this.owner.semiFinalText.setTextColor(this.owner.getResources().getColor(R.color.black));
            this.owner.selectedRoundText = this.owner.semiFinalText;
        }
    }
}
