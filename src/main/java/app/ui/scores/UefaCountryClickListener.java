/*
 * Opens RankingActivity from the More screen's UEFA country card, passing the string extras type
 * "1" and the title "UEFA (Country)", and starts it through the owning fragment.
 */
package app.ui.scores;

import android.content.Intent;
import android.view.View;

import com.dalvelix.worldcup.Activity.RankingActivity;

public class UefaCountryClickListener implements View.OnClickListener {
    public final MoreFragment owner;

    public UefaCountryClickListener(MoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.startActivity(new Intent(owner.requireContext(), RankingActivity.class).putExtra("type", "1").putExtra("text", "UEFA (Country)"));
    }
}
