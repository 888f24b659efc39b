/*
 * Makes the back view in TeamActivity behave like the back key by calling onBackPressed.
 */
package app.ui;

import android.view.View;

import com.dalvelix.worldcup.Activity.TeamActivity;

public final class TeamBackListener implements View.OnClickListener {

    public final TeamActivity activity;

    public TeamBackListener(TeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
