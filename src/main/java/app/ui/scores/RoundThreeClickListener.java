/*
 * Round-three button for RoundScoreFragment: it fetches that round's matches and moves the shared
 * selection highlight.
 */
package app.ui.scores;

import android.view.View;

import com.dalvelix.worldcup.R;

public class RoundThreeClickListener implements View.OnClickListener {
    public final RoundScoreFragment owner;

    public RoundThreeClickListener(RoundScoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Tapping the round already selected does nothing; otherwise its matches load and the
        // highlight moves here.
        if (this.owner.selectedRoundText != this.owner.round3Text) {
            // Becomes the path unique-tournament/16/season/41087/events/round/3, where 3 is the
            // round number and not a page.
            this.owner.footballManager.loadUniqueTournamentEvents(this.owner.matchCallback, "16", "41087", "round", 3);
            // Runs while selectedRoundText still names the previous round, so that round loses the
            // highlight before round3Text takes it.
            this.owner.selectedRoundText.setBackgroundResource(R.drawable.round_border);
            this.owner.selectedRoundText.setTextColor(this.owner.getResources().getColor(R.color.whiteLight));
            this.owner.round3Text.setBackgroundResource(R.drawable.color_round_border);
            this.owner.round3Text.setTextColor(this.owner.getResources().getColor(R.color.black));
            this.owner.selectedRoundText = this.owner.round3Text;
        }
    }
}
