/*
 * Back button handler that routes a click through DisclaimerActivity's normal back behavior.
 */
package app.ui;

import android.view.View;

import com.dalvelix.worldcup.Activity.DisclaimerActivity;

public final class DisclaimerBackListener implements View.OnClickListener {

    public final DisclaimerActivity activity;

    public DisclaimerBackListener(DisclaimerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
