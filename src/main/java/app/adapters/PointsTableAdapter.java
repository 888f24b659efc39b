/*
 * Binds each standings row of one table into a row layout. onCreateViewHolder inflates the layout
 * and PointsViewHolder looks up its views once; onBindViewHolder then fills them from the Row at
 * that position, loads the team crest by team id with Picasso, and attaches a click listener that
 * carries that Row. The row list is kept by reference, so the item count follows whatever list the
 * caller passed in.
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

import com.dalvelix.worldcup.Models.Row;
import com.dalvelix.worldcup.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class PointsTableAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Kept as the caller's list, not a copy; getItemCount and onBindViewHolder both read it
     * directly.
     */
    public ArrayList<Row> rows;

    public PointsTableAdapter(Context context, ArrayList<Row> rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sample_pointtable, parent, false);
        return new PointsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PointsViewHolder holder = (PointsViewHolder) viewHolder;
        try {
            Row row = rows.get(position);
            holder.teamName.setText(row.team.name);
            // Numbers are joined to an empty string because TextView.setText(int) would treat a
            // bare int as a string resource id.
            holder.number.setText(row.position + "");
            holder.played.setText(row.matches + "");
            holder.pts.setText(row.points + "");
            holder.goals.setText(row.scoresFor + "");
            String url = "https://api.sofascore.app/api/v1/team/" + row.team.id + "/image";
            Picasso.get().load(url).into(holder.teamImg, null);
            // Hides the separator view under the last row only. With 4 rows, position 3 gives 3 +
            // 1 == 4, so the view is GONE. The else branch is needed because holders are recycled,
            // and a holder once used for the last row would otherwise keep its separator hidden.
            if (rows.size() == position + 1) {
                holder.view.setVisibility(View.GONE);
            } else {
                holder.view.setVisibility(View.VISIBLE);
            }
            // Tapping a row hands that row to TableTeamClickListener.
            holder.linearLayout.setOnClickListener(new TableTeamClickListener(this, row));
        } catch (Exception e) {
            // Any exception while binding, such as a row without a team, is logged instead of
            // thrown, so the rest of the list still shows.
            Log.e("errorr", "" + e.getLocalizedMessage());
        }


    }

    public final class PointsViewHolder extends RecyclerView.ViewHolder {
        public TextView teamName, number, played, pts, goals;
        public ImageView teamImg;
        public View view;
        public LinearLayout linearLayout;

        public PointsViewHolder(View itemView) {
            super(itemView);
            teamName = itemView.findViewById(R.id.teamName);
            number = itemView.findViewById(R.id.number);
            played = itemView.findViewById(R.id.played);
            goals = itemView.findViewById(R.id.goals);
            teamImg = itemView.findViewById(R.id.teamImg);
            pts = itemView.findViewById(R.id.points);
            view = itemView.findViewById(R.id.view);
            linearLayout = itemView.findViewById(R.id.linearLayout);

        }
    }

}
