/*
 * Sends clicks on the back view of LeagueDetailActivity to the activity's own back handling.
 */
package app.ui;

import android.view.View;

import com.dalvelix.worldcup.Activity.LeagueDetailActivity;

public final class LeagueDetailBackListener implements View.OnClickListener {

    public final LeagueDetailActivity activity;

    public LeagueDetailBackListener(LeagueDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
