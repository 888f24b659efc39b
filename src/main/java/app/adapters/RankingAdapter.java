/*
 * Shows a ranking list in a RecyclerView and filters it by name. The constructor keeps the
 * caller's list as the displayed list and a separate copy as the full set. The Filter searches the
 * copy and writes the matches back into the displayed list before notifying the adapter. The type
 * string given at construction decides, for every row, whether a flag with team counts or a team
 * crest is shown.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvelix.worldcup.Models.Ranking;
import com.dalvelix.worldcup.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class RankingAdapter extends RecyclerView.Adapter implements Filterable {

    public Context context;
    public ArrayList<Ranking> rankings;
    /**
     * Snapshot taken once in the constructor. Filtering always starts from it, so rows dropped by
     * one query come back with the next.
     */
    public ArrayList<Ranking> allRankings;
    public String type;

    public RankingAdapter(Context context, ArrayList<Ranking> rankings, String type) {
        this.context = context;
        this.rankings = rankings;
        this.type = type;
        allRankings = new ArrayList<>(rankings);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sample_ranking, parent, false);
        return new RankingViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return rankings.size();

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RankingViewHolder holder = (RankingViewHolder) viewHolder;
        try {
            Ranking ranking = rankings.get(position);
            holder.no.setText(ranking.ranking + "");
            holder.teamName.setText(ranking.rowName);
            // type "1" shows country flags, any other type shows team logos
            if (type.equals("1")) {
                // In type "1" the pts column shows participating teams over total teams, so 5 of 7
                // reads "5/7". The flag file name uses the lowercased two-letter country code, so
                // "BR" becomes "br".
                holder.coeff.setText(ranking.points + "");
                holder.pts.setText(ranking.playingTeams + "/" + ranking.totalTeams);
                Picasso.get().load("https://www.sofascore.com/static/images/flags/" + ranking.country.alpha2.toLowerCase() + ".png").into(holder.teamImg, null);

            } else {
                holder.coeff.setText(ranking.points + "");
                // The pts column is hidden in the other type. The type is fixed per adapter, so no
                // holder of this adapter needs it shown again.
                holder.pts.setVisibility(View.GONE);
                String url = "https://api.sofascore.app/api/v1/team/" + ranking.team.id + "/image";
                Picasso.get().load(url).into(holder.teamImg, null);
            }

        } catch (Exception e) {
            Log.e("errorr", "" + e.getLocalizedMessage());
        }
    }

    public final class RankingViewHolder extends RecyclerView.ViewHolder {
        public TextView teamName, pts, coeff, no;
        public ImageView teamImg;

        public RankingViewHolder(View itemView) {
            super(itemView);
            teamName = itemView.findViewById(R.id.teamName);
            coeff = itemView.findViewById(R.id.coeff);
            pts = itemView.findViewById(R.id.pts);
            teamImg = itemView.findViewById(R.id.teamImg);
            no = itemView.findViewById(R.id.number);
        }
    }


    @Override
    public Filter getFilter() {
        return filter;
    }

    public final Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            ArrayList<Ranking> filteredList = new ArrayList<>();
            // A null or empty query restores the full copy. A query of only spaces, such as "  ",
            // passes this check but trims to "". Every name contains "", so that query also
            // matches all rows.
            if (charSequence == null || charSequence.length() == 0) {
                filteredList.addAll(allRankings);
            } else {
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for (Ranking item : allRankings) {
                    // Case-insensitive substring match on the row name: " Bra " becomes "bra" and
                    // matches "Brazil".
                    if (item.rowName.toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;
            results.count = filteredList.size();

            return results;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Clears and refills the list that getItemCount and onBindViewHolder read. This is the
            // same list object the caller passed to the constructor. Every row is then redrawn.
            rankings.clear();
            rankings.addAll((ArrayList) filterResults.values);
            notifyDataSetChanged();

        }

    };
}
