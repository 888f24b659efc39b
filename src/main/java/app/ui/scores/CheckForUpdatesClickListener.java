/*
 * Click handler that hands its fragment to MoreFragment's static store-page opener.
 */
package app.ui.scores;

import android.view.View;

public class CheckForUpdatesClickListener implements View.OnClickListener {
    /**
     * Passed as the argument because openStorePage is static and needs the fragment instance.
     */
    public final MoreFragment owner;

    public CheckForUpdatesClickListener(MoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Bound to the check-for-updates card. It opens this app's store page.
        MoreFragment.openStorePage(this.owner);
    }
}
