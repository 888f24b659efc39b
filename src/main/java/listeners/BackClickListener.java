/*
 * Click handler bound to one activity: every click calls that activity's onBackPressed, so the
 * button acts like the system back key, including any override the activity has.
 */
package listeners;

import android.app.Activity;
import android.view.View;

/**
 * Back button of a screen: goes back as the system back key does. The one caller passes action 1.
 */
public final class BackClickListener implements View.OnClickListener {

    public final Activity activity;
    public final int action;

    public BackClickListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
