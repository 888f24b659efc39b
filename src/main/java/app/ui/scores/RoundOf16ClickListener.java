/*
 * Moves RoundScoreFragment's round selector to the round-of-16 tab. It requests that round with 8
 * and its slug through the fragment's shared matchCallback, then swaps the tab styles.
 */
package app.ui.scores;

import android.view.View;

import com.dalvelix.worldcup.R;

public class RoundOf16ClickListener implements View.OnClickListener {
    public final RoundScoreFragment owner;

    public RoundOf16ClickListener(RoundScoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Tapping the tab already selected does nothing. The previous tab is unstyled first, and
        // only then is round16Text recorded as the selection.
        if (this.owner.selectedRoundText != this.owner.round16Text) {
            this.owner.footballManager.loadRoundEvents(this.owner.matchCallback, 8, "slug/round-of-16");
            this.owner.selectedRoundText.setBackgroundResource(R.drawable.round_border);
            this.owner.selectedRoundText.setTextColor(this.owner.getResources().getColor(R.color.whiteLight));
            this.owner.round16Text.setBackgroundResource(R.drawable.color_round_border);
            this.owner.round16Text.setTextColor(this.owner.getResources().getColor(R.color.black));
            this.owner.selectedRoundText = this.owner.round16Text;
        }
    }
}
