/*
 * Click handler that opens DisclaimerActivity on the privacy policy page from MoreFragment.
 */
package app.ui.scores;

import android.content.Intent;
import android.view.View;

import com.dalvelix.worldcup.Activity.DisclaimerActivity;
import com.dalvelix.worldcup.R;

public class PrivacyPolicyClickListener implements View.OnClickListener {
    /**
     * requireContext() throws when the fragment is detached, so clicks must come while it is
     * attached. The HTML resource is fetched on each click.
     */
    public final MoreFragment owner;

    public PrivacyPolicyClickListener(MoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Opens DisclaimerActivity titled "Privacy Policy" ("type") on the page's HTML ("webUrl").
        owner.startActivity(new Intent(owner.requireContext(), DisclaimerActivity.class).putExtra("type", "Privacy Policy").putExtra("webUrl", owner.getString(R.string.privacyPolicyHtml)));
    }
}
