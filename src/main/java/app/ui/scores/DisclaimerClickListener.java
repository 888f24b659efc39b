/*
 * Click handler that opens DisclaimerActivity on the disclaimer page from MoreFragment.
 */
package app.ui.scores;

import android.content.Intent;
import android.view.View;

import com.dalvelix.worldcup.Activity.DisclaimerActivity;
import com.dalvelix.worldcup.R;

public class DisclaimerClickListener implements View.OnClickListener {
    /**
     * requireContext() throws if the fragment is detached, so clicks must arrive while it is
     * attached. The HTML string resource is read at click time.
     */
    public final MoreFragment owner;

    public DisclaimerClickListener(MoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Opens DisclaimerActivity titled "Disclaimer" ("type") on the page's HTML ("webUrl").
        owner.startActivity(new Intent(owner.requireContext(), DisclaimerActivity.class).putExtra("type", "Disclaimer").putExtra("webUrl", owner.getString(R.string.disclaimerHtml)));
    }
}
