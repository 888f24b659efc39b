/*
 * Opens TeamActivity for the home side. It reads homeTeamName, homeTeamImg and homeTeamId from the
 * current activity's intent and passes them under the shared team keys with isTeam set to true.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.dalvelix.worldcup.Activity.FootballActivity;
import com.dalvelix.worldcup.Activity.TeamActivity;

public final class HomeTeamClickListener implements View.OnClickListener {

    public final FootballActivity activity;

    public HomeTeamClickListener(FootballActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, TeamActivity.class)
                .putExtra("teamName", activity.getIntent().getStringExtra("homeTeamName"))
                .putExtra("teamImg", activity.getIntent().getStringExtra("homeTeamImg"))
                .putExtra("isTeam", true)
                .putExtra("teamId", activity.getIntent().getStringExtra("homeTeamId")));
    }
}
