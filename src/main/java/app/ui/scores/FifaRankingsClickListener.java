/*
 * Opens RankingActivity from the More screen's FIFA card, passing the string extras type "2" and
 * the title "FIFA Rankings", and starts it through the owning fragment.
 */
package app.ui.scores;

import android.content.Intent;
import android.view.View;

import com.dalvelix.worldcup.Activity.RankingActivity;

public class FifaRankingsClickListener implements View.OnClickListener {
    public final MoreFragment owner;

    public FifaRankingsClickListener(MoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.startActivity(new Intent(owner.requireContext(), RankingActivity.class).putExtra("type", "2").putExtra("text", "FIFA Rankings"));
    }
}
