/*
 * Binds a ranked list of player statistics, one Goal entry per row, to rows showing rank, player
 * name, team, logo and one stat value. The statKey given to the constructor picks the stat. The
 * first switch maps the key to an index from 0 to 8, and the second switch reads the matching
 * statistics field. Team name and logo are bound in their own try blocks, so a row without a team
 * still shows, with the name hidden and the player picture in place of the crest. The divider line
 * is hidden only under the last row.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvelix.worldcup.Models.Goal;
import com.dalvelix.worldcup.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public final class TopPlayerAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Goal> goals;
    /**
     * Expected to be one of nine keys, such as "goal", "saves" or "accuratePasses". Any other key
     * leaves the stats text as it was.
     */
    public String statKey;

    public TopPlayerAdapter(Context context, ArrayList<Goal> goals, String statKey) {
        this.context = context;
        this.goals = goals;
        this.statKey = statKey;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TopPlayerViewHolder(LayoutInflater.from(this.context).inflate(R.layout.top_player_sample, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TopPlayerViewHolder topPlayerViewHolder = (TopPlayerViewHolder) viewHolder;
        try {
            Goal goal = this.goals.get(i);
            // Rank is the position plus one, so the order of the list passed in is the order
            // shown.
            topPlayerViewHolder.numberText.setText("" + (i + 1));
            topPlayerViewHolder.playerNameText.setText(goal.player.name);
            // If reading the team throws, for example when goal.team is null, the team name view
            // is hidden and the rest of the row still binds.
            try {
                topPlayerViewHolder.teamNameText.setText(goal.team.shortName);
                topPlayerViewHolder.teamNameText.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                topPlayerViewHolder.teamNameText.setVisibility(View.GONE);
            }
            try {
                // The address is built before Picasso is called, so a missing team throws while
                // reading goal.team.id, and the catch below takes over.
                RequestCreator logoRequest = Picasso.get().load("https://api.sofascore.app/api/v1/team/" + goal.team.id + "/image");
                logoRequest.placeholder(R.drawable.ic_teamplaceholder);
                logoRequest.into(topPlayerViewHolder.teamLogo, null);
            } catch (Exception e) {
                // no team available, show the player's picture instead
                RequestCreator logoRequest = Picasso.get().load("https://api.sofascore.app/api/v1/player/" + goal.player.id + "/image");
                logoRequest.placeholder(R.drawable.ic_teamplaceholder);
                logoRequest.into(topPlayerViewHolder.teamLogo, null);
            }
            // The value -1 stands for an unknown key and matches no case below. A null statKey
            // makes the switch throw, which the outer catch logs.
            int statIndex = -1;
            switch (this.statKey) {
                case "keyPasses":
                    statIndex = 6;
                    break;
                case "tackles":
                    statIndex = 5;
                    break;
                case "assist":
                    statIndex = 1;
                    break;
                case "shotPerGame":
                    statIndex = 4;
                    break;
                case "yellowCard":
                    statIndex = 3;
                    break;
                case "goal":
                    statIndex = 0;
                    break;
                case "saves":
                    statIndex = 8;
                    break;
                case "redCard":
                    statIndex = 2;
                    break;
                case "accuratePasses":
                    statIndex = 7;
                    break;
                default:
                    break;
            }
            // For example, statKey "saves" gives index 8, and the text shows statistics.saves.
            // Index -1 falls to default and sets nothing.
            switch (statIndex) {
                case 0:
                    topPlayerViewHolder.statsText.setText(goal.statistics.goals + "");
                    break;
                case 1:
                    topPlayerViewHolder.statsText.setText(goal.statistics.assists + "");
                    break;
                case 2:
                    topPlayerViewHolder.statsText.setText(goal.statistics.redCards + "");
                    break;
                case 3:
                    topPlayerViewHolder.statsText.setText(goal.statistics.yellowCards + "");
                    break;
                case 4:
                    topPlayerViewHolder.statsText.setText(goal.statistics.totalShots + "");
                    break;
                case 5:
                    topPlayerViewHolder.statsText.setText(goal.statistics.tackles + "");
                    break;
                case 6:
                    topPlayerViewHolder.statsText.setText(goal.statistics.keyPasses + "");
                    break;
                case 7:
                    // Shows the count plus the percentage to two places, so 412 and 87.456 give
                    // "412 (87.46%)". String.format uses the default locale, so the decimal
                    // separator may be a comma.
                    topPlayerViewHolder.statsText.setText(goal.statistics.accuratePasses + " (" + String.format("%.2f", Double.valueOf(goal.statistics.accuratePassesPercentage)) + "%)");
                    break;
                case 8:
                    topPlayerViewHolder.statsText.setText(goal.statistics.saves + "");
                    break;
                default:
                    break;
            }
            // The whole row takes the click, and the listener gets this adapter and the row's
            // goal.
            topPlayerViewHolder.rowLayout.setOnClickListener(new TopPlayerClickListener(this, goal));
        } catch (Exception e) {
            // Logged at error level; the remaining views of the row keep their previous content.
            Log.e("errorr", "" + e.getLocalizedMessage());
        }
        // Runs outside the try, so the divider is set even when binding failed. It is hidden only
        // for the final row and made visible for every other row, since holders are reused across
        // positions.
        if (i == this.goals.size() - 1) {
            topPlayerViewHolder.divider.setVisibility(View.GONE);
        } else {
            topPlayerViewHolder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // One row per Goal entry, with no cap.
        return this.goals.size();
    }

    /**
     * Caches the row's text, logo, layout and divider views so binding does not search the layout
     * again.
     */
    public final class TopPlayerViewHolder extends RecyclerView.ViewHolder {
        public View divider;
        public TextView numberText;
        public TextView playerNameText;
        public LinearLayout rowLayout;
        public TextView statsText;
        public TextView teamNameText;
        public ImageView teamLogo;

        public TopPlayerViewHolder(View view) {
            super(view);
            this.playerNameText = view.findViewById(R.id.playerName);
            this.teamNameText = view.findViewById(R.id.team);
            this.numberText = view.findViewById(R.id.number);
            this.statsText = view.findViewById(R.id.stats);
            this.teamLogo = view.findViewById(R.id.teamImg);
            this.rowLayout = view.findViewById(R.id.linearLayout);
            this.divider = view.findViewById(R.id.view);
        }
    }
}
