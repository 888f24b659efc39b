/*
 * Opens the match screen for one event when its match row is tapped. The listener keeps the
 * MatchAdapter and the event it was built with. On click it uses the adapter's context to start
 * FootballActivity with the event's ids, team names and team image addresses, plus an isTeam flag
 * of false.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.dalvelix.worldcup.Activity.FootballActivity;
import com.dalvelix.worldcup.Models.Event;

public final class EventClickListener implements View.OnClickListener {
    public EventClickListener(MatchAdapter adapter, Event event) {
        this.adapter = adapter;
        this.event = event;
    }

    public final MatchAdapter adapter;
    public final Event event;
    @Override
    public void onClick(View v) {
        // Numeric ids are joined to an empty string, so the receiving screen reads them as string
        // extras. The two image addresses are built from each team id.
        adapter.context.startActivity(new Intent(adapter.context, FootballActivity.class)
                .putExtra("id", ""+event.id)
                .putExtra("id2", ""+event.tournament.id)
                .putExtra("homeTeamId", ""+event.homeTeam.id)
                .putExtra("awayTeamId", ""+event.awayTeam.id)
                .putExtra("customId", ""+event.customId)
                .putExtra("homeTeamName", event.homeTeam.name)
                .putExtra("awayTeamName", event.awayTeam.name)
                .putExtra("homeTeamImg", "https://api.sofascore.app/api/v1/team/" + event.homeTeam.id + "/image")
                .putExtra("awayTeamImg", "https://api.sofascore.app/api/v1/team/" + event.awayTeam.id + "/image")
                .putExtra("isTeam", false));
    }
}
