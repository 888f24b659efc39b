/*
 * Opens the league detail screen for the tournament of the tapped match row, using the context of
 * the adapter that created this listener.
 */
package app.adapters;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dalvelix.worldcup.Activity.LeagueDetailActivity;
import com.dalvelix.worldcup.Models.FinalMatch;

public final class LeagueClickListener implements View.OnClickListener {
    public final TournamentAdapter adapter;
    public final FinalMatch match;

    public LeagueClickListener(TournamentAdapter adapter, FinalMatch match) {
        this.adapter = adapter;
        this.match = match;
    }

    @Override
    public void onClick(View view) {
        try {
            // Sends the unique tournament id as a string, its name, the category name as the
            // country, and a logo URL built from that same id.
            adapter.context.startActivity(new Intent(adapter.context, LeagueDetailActivity.class)
                    .putExtra("tournamentId", match.getTournament().uniqueTournament.id + "")
                    .putExtra("tournamentName", match.getTournament().uniqueTournament.name)
                    .putExtra("country", match.getTournament().category.name)
                    .putExtra("tournamentImg", "https://api.sofascore.app/api/v1/unique-tournament/" + match.getTournament().uniqueTournament.id + "/image")
            );
        } catch (Exception e) {
            // Any failure, such as missing tournament data, shows a short toast instead of opening
            // the screen, and the error is logged.
            Toast.makeText(adapter.context, "Data not available right now", Toast.LENGTH_SHORT).show();
            Log.d("errorr", e.getLocalizedMessage());
        }
    }
}
