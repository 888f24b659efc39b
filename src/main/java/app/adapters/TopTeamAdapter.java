/*
 * Shows a numbered list of teams in a RecyclerView and reuses the top_player_sample row layout for
 * team rows. Each Goal item gives a team and its statistics. The row number comes from the
 * position, Picasso loads the logo from a URL built from the team id, and the number shown is the
 * statistics field that statType selects. Rows keep the order of the given list, so the ranking
 * depends on the caller's sorting. The whole bind runs inside one try, so a bad item only logs an
 * error.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvelix.worldcup.Models.Goal;
import com.dalvelix.worldcup.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

/**
 * Ranked list of teams for the one statistic chosen by statType.
 */
public final class TopTeamAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Goal> goals;
    /**
     * Set once in the constructor, so every row shows the same statistic.
     */
    public String statType;

    public TopTeamAdapter(Context ctx, ArrayList<Goal> goals, String statType) {
        this.context = ctx;
        this.goals = goals;
        this.statType = statType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Team rows use the top_player_sample layout, and onBindViewHolder adapts it by hiding the
        // team label.
        View view = LayoutInflater.from(context).inflate(R.layout.top_player_sample, viewGroup, false);
        return new TopTeamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only returns TopTeamViewHolder.
        TopTeamViewHolder viewHolder = (TopTeamViewHolder) holder;
        // Any exception is logged, and the row stays as far as it was filled.
        try {
            Goal goal = goals.get(i);
            // i + 1 is added before the string concatenation, so position 0 shows "1". Writing ""
            // + i + 1 would show "01".
            viewHolder.number.setText(i + 1+"");
            // Rows put the team name in the playerName view and hide the separate team label.
            viewHolder.playerName.setText(goal.team.name);
            viewHolder.teamName.setVisibility(View.GONE);
            // The logo URL is built from the team id in the same way as in the team click
            // listeners.
            String teamImg = "https://api.sofascore.app/api/v1/team/"+goal.team.id+"/image";
            RequestCreator req = Picasso.get().load(teamImg);
            // The placeholder is shown while the logo loads.
            req.placeholder(R.drawable.ic_teamplaceholder);
            req.into(viewHolder.teamImage, null);
            // Each statType picks one statistics field, and "assist" displays accuratePasses. An
            // unknown type leaves a recycled holder's previous number. A null type throws, and the
            // catch logs it.
            switch (statType) {
                case "goal":
                    viewHolder.stats.setText(goal.statistics.goalsScored+"");
                    break;
                case "assist":
                    viewHolder.stats.setText(goal.statistics.accuratePasses+"");
                    break;
                case "yellowCard":
                    viewHolder.stats.setText(goal.statistics.yellowCards+"");
                    break;
                case "redCard":
                    viewHolder.stats.setText(goal.statistics.redCards+"");
                    break;
                case "shotPerGame":
                    viewHolder.stats.setText(goal.statistics.shots+"");
                    break;
            }

            // Clicking the row opens the team screen for this item.
            viewHolder.container.setOnClickListener(new TeamClickListener(this, goal));
        } catch (Exception e) {
            // Logs under the tag "errorr". The "" + turns a null message into the text "null".
            Log.e("errorr", "" + e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        // The row count is read from the goals list on every call.
        return goals.size();
    }

    /**
     * Holder for the top_player_sample views. teamName is found here but hidden on every bind.
     */
    public final class TopTeamViewHolder extends RecyclerView.ViewHolder {
        public TextView playerName, teamName, number, stats;
        public ImageView teamImage;
        public LinearLayout container;
        public TopTeamViewHolder(@NonNull View itemView) {
            super(itemView);

            playerName = itemView.findViewById(R.id.playerName);
            teamName = itemView.findViewById(R.id.team);
            number = itemView.findViewById(R.id.number);
            stats = itemView.findViewById(R.id.stats);
            teamImage = itemView.findViewById(R.id.teamImg);
            container = itemView.findViewById(R.id.linearLayout);
        }
    }
}
