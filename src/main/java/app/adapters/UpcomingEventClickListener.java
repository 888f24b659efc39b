/*
 * Turns a click on an event row into a FootballActivity launch, with the ids, team names and team
 * logo URLs that the match screen reads. It keeps the HomeEventAdapter only for its context,
 * together with the Event given at construction, so the extras reflect that event object when the
 * click happens.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.dalvelix.worldcup.Activity.FootballActivity;
import com.dalvelix.worldcup.Models.Event;

/**
 * Opens the match screen for one event. Every id travels as a String extra, and both team logos
 * travel as URLs built from the team ids.
 */
public final class UpcomingEventClickListener implements View.OnClickListener {
    public final HomeEventAdapter adapter;
    public final Event event;

    public UpcomingEventClickListener(HomeEventAdapter adapter, Event event) {
        this.adapter = adapter;
        this.event = event;
    }


    @Override
    public void onClick(View view) {
        // The event, its tournament and both teams must be non-null, because nothing here catches
        // an exception. TableTeamClickListener sends true under the same "isTeam" key.
        adapter.context.startActivity(new Intent(adapter.context, FootballActivity.class)
                .putExtra("id", event.id + "")
                .putExtra("id2", event.tournament.id + "")
                .putExtra("homeTeamId", event.homeTeam.id + "")
                .putExtra("awayTeamId", event.awayTeam.id + "")
                .putExtra("customId", event.customId + "")
                .putExtra("homeTeamName", event.homeTeam.name)
                .putExtra("awayTeamName", event.awayTeam.name)
                .putExtra("homeTeamImg", "https://api.sofascore.app/api/v1/team/" + event.homeTeam.id + "/image")
                .putExtra("awayTeamImg", "https://api.sofascore.app/api/v1/team/" + event.awayTeam.id + "/image")
                .putExtra("isTeam", false)
        );
    }
}
