/*
 * Handles a tap on one search result by opening the screen for its type. Tournaments open the
 * league detail screen, players the player screen and teams the team screen. Each intent carries
 * the result's id and name, and tournaments and teams also get an image address built from the id.
 * The activity is started with the adapter's context.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalvelix.worldcup.Activity.LeagueDetailActivity;
import com.dalvelix.worldcup.Activity.PlayerActivity;
import com.dalvelix.worldcup.Activity.TeamActivity;
import com.dalvelix.worldcup.Models.SearchModel;

public final class SearchClickListener implements View.OnClickListener {

    public final SearchAdapter adapter;
    public final SearchModel model;

    @Override
    public final void onClick(View v) {
        Context context;
        Intent intent;
        // getImg holds the result's id. It is used both as the id extra and to build the image
        // address.
        switch (this.model.getType()) {
            case "tournament":
                context = this.adapter.context;
                // The tournament intent sets "isTeam" to false, and the team intent below sets it
                // to true.
                intent = new Intent(this.adapter.context, LeagueDetailActivity.class).putExtra("tournamentId", this.model.getImg()).putExtra("tournamentName", this.model.getName()).putExtra("country", this.model.getTeamName()).putExtra("tournamentImg", "https://api.sofascore.app/api/v1/unique-tournament/" + this.model.getImg() + "/image").putExtra("isTeam", false);
                break;
            case "player":
                context = this.adapter.context;
                intent = new Intent(this.adapter.context, PlayerActivity.class).putExtra("playerId", this.model.getImg()).putExtra("playerName", this.model.getName());
                break;
            case "team":
                context = this.adapter.context;
                intent = new Intent(this.adapter.context, TeamActivity.class).putExtra("teamName", this.model.getName()).putExtra("teamImg", "https://api.sofascore.app/api/v1/team/" + this.model.getImg() + "/image").putExtra("isTeam", true).putExtra("teamId", this.model.getImg());
                break;
            default:
                // Unknown types return before startActivity, so the tap opens nothing.
                return;
        }
        context.startActivity(intent);
    }

    public SearchClickListener(SearchAdapter adapter, SearchModel model) {
        this.adapter = adapter;
        this.model = model;
    }
}
