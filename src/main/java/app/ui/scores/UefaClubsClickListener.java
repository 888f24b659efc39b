/*
 * Opens RankingActivity from the More screen's UEFA clubs card, passing the string extras type "9"
 * and the title "UEFA (Clubs)", and starts it through the owning fragment.
 */
package app.ui.scores;

import android.content.Intent;
import android.view.View;

import com.dalvelix.worldcup.Activity.RankingActivity;

public class UefaClubsClickListener implements View.OnClickListener {
    public final MoreFragment owner;

    public UefaClubsClickListener(MoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.startActivity(new Intent(owner.requireContext(), RankingActivity.class).putExtra("type", "9").putExtra("text", "UEFA (Clubs)"));
    }
}
