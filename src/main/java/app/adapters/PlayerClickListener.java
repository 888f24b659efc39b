/*
 * Starts PlayerActivity for one squad player when that player's row is tapped, using the adapter's
 * context.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.dalvelix.worldcup.Activity.PlayerActivity;
import com.dalvelix.worldcup.Models.SquadPlayer;

public class PlayerClickListener implements View.OnClickListener {

    public final SquadAdapter adapter;
    public final SquadPlayer player;

    public PlayerClickListener(SquadAdapter adapter, SquadPlayer player) {
        this.adapter = adapter;
        this.player = player;
    }

    @Override
    public void onClick(View view) {

        // The id is sent as a string, so id 815 arrives as "815". The name goes under
        // "playerName".
        adapter.context.startActivity(new Intent(adapter.context, PlayerActivity.class).putExtra("playerId", "" + player.getPlayer().id)
                .putExtra("playerName", player.getPlayer().name));
    }
}
