/*
 * Opens the team screen for the team of one Goal entry when it is tapped. It uses the context of
 * the TopTeamAdapter it holds and passes the team id as a string, an isTeam flag of true, an image
 * address built from the id, and the team name.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.dalvelix.worldcup.Activity.TeamActivity;
import com.dalvelix.worldcup.Models.Goal;

public final class TeamClickListener implements View.OnClickListener {
    public TeamClickListener(TopTeamAdapter adapter, Goal goal) {
        this.adapter = adapter;
        this.goal = goal;
    }

    public final TopTeamAdapter adapter;
    public final Goal goal;
    @Override
    public void onClick(View v) {
        adapter.context.startActivity(new Intent(adapter.context, TeamActivity.class)
                .putExtra("teamId", ""+goal.team.id)
                .putExtra("isTeam", true)
                .putExtra("teamImg", "https://api.sofascore.app/api/v1/team/" + goal.team.id + "/image")
                .putExtra("teamName", goal.team.name));
    }
}
