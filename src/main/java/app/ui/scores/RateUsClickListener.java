/*
 * Passes a tap on the More screen's rate card to MoreFragment.openStorePage, which opens this
 * app's store listing.
 */
package app.ui.scores;

import android.view.View;

public class RateUsClickListener implements View.OnClickListener {
    public final MoreFragment owner;

    public RateUsClickListener(MoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        MoreFragment.openStorePage(this.owner);
    }
}
