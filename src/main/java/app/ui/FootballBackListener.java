/*
 * Click handler that makes a view act like the system back key inside FootballActivity.
 */
package app.ui;

import android.view.View;

import com.dalvelix.worldcup.Activity.FootballActivity;

public final class FootballBackListener implements View.OnClickListener {

    public final FootballActivity activity;

    public FootballBackListener(FootballActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
