/*
 * Opens PlayerActivity for the player of one top-player row when that row is clicked. It uses the
 * TopPlayerAdapter's context and the Goal given at construction, and sends the player's id and
 * name.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.dalvelix.worldcup.Activity.PlayerActivity;
import com.dalvelix.worldcup.Models.Goal;

public final class TopPlayerClickListener implements View.OnClickListener {
    /**
     * Kept only for its context, which starts the activity.
     */
    public final TopPlayerAdapter adapter;
    public final Goal goal;

    public TopPlayerClickListener(TopPlayerAdapter adapter, Goal goal) {
        this.adapter = adapter;
        this.goal = goal;
    }

    @Override
    public void onClick(View view) {
        // Opens the player screen with the id as a String extra. goal.player must be non-null,
        // since nothing here catches.
        adapter.context.startActivity(new Intent(adapter.context, PlayerActivity.class)
                .putExtra("playerId", goal.player.id + "")
                .putExtra("playerName", goal.player.name));
    }
}
