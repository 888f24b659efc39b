/*
 * Opens the match screen for one event when a home card is tapped. The listener holds the
 * HomeAdapter, for its context, and the event. On click it starts FootballActivity with the
 * event's ids as strings, the team names, image addresses built from the team ids, and an isTeam
 * flag of false.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.dalvelix.worldcup.Activity.FootballActivity;
import com.dalvelix.worldcup.Models.Event;

public final class HomeEventClickListener implements View.OnClickListener {
    public HomeEventClickListener(HomeAdapter adapter, Event event) {
        this.adapter = adapter;
        this.event = event;
    }

    public final HomeAdapter adapter;
    public final Event event;
    @Override
    public void onClick(View v) {
        // The extra keys and values match those sent from match-list rows, so FootballActivity
        // receives the same data from either list.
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
