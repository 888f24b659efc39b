/*
 * Opens TeamActivity for the team of one points-table row when that row is clicked. It keeps the
 * adapter only for its context and the Row given at construction, and sends the team's id, logo
 * URL and name as extras.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.dalvelix.worldcup.Activity.TeamActivity;
import com.dalvelix.worldcup.Models.Row;

public final class TableTeamClickListener implements View.OnClickListener {
    public final PointsTableAdapter adapter;
    public final Row row;

    public TableTeamClickListener(PointsTableAdapter pointsTableAdapter, Row row) {
        this.adapter = pointsTableAdapter;
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        // Opens the team screen with isTeam true, where UpcomingEventClickListener sends false. The
        // id, logo URL and name all come from row.team, which must be non-null.
        adapter.context.startActivity(new Intent(adapter.context, TeamActivity.class)
                .putExtra("teamId", row.team.id + "")
                .putExtra("isTeam", true)
                .putExtra("teamImg", "https://api.sofascore.app/api/v1/team/" + row.team.id + "/image")
                .putExtra("teamName", row.team.name));
    }
}
