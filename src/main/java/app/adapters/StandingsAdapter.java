/*
 * Shows a list of standings groups, each as a titled block that holds its own nested RecyclerView.
 * Binding a group creates a PointsTableAdapter over that group's rows and installs it with a
 * vertical LinearLayoutManager. The outer adapter controls which groups appear, and each inner
 * adapter draws one table.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvelix.worldcup.Models.Standing;
import com.dalvelix.worldcup.R;

import java.util.ArrayList;

public final class StandingsAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Standing> standings;

    public StandingsAdapter(Context context, ArrayList<Standing> standings) {
        this.context = context;
        this.standings = standings;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pts_table_main_sample, parent, false);
        return new StandingViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return standings.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StandingViewHolder holder = (StandingViewHolder) viewHolder;
        try {
            Standing standing = standings.get(position);
            // A new inner adapter is made on every bind, so a recycled holder shows the rows of
            // the group now bound to it.
            RecyclerView.Adapter<PointsTableAdapter.PointsViewHolder> pointsAdapter = new PointsTableAdapter(context, standing.rows);
            holder.recyclerView.setAdapter(pointsAdapter);
            // Tells the inner list that changes to its items do not change its own size.
            holder.recyclerView.setHasFixedSize(true);
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            pointsAdapter.notifyDataSetChanged();
            holder.teamName.setText(standing.name);
        } catch (Exception e) {
            // A failure in one group is logged, and the other groups still bind.
            Log.e("errorr", "" + e.getLocalizedMessage());
        }


    }

    public final class StandingViewHolder extends RecyclerView.ViewHolder {
        public TextView teamName;
        public RecyclerView recyclerView;

        public StandingViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            teamName = itemView.findViewById(R.id.teamName);
        }
    }
}
