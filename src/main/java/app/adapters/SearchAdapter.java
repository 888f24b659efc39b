/*
 * Lists mixed search results in a RecyclerView, each a tournament, a team or a player.
 * onBindViewHolder writes the name and shows the second line of text only when the team name is
 * non-empty. It picks the image endpoint from the result type, using getImg as the id. It then
 * attaches a SearchClickListener holding this adapter and the result, so a tap can open the
 * matching screen.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvelix.worldcup.Models.SearchModel;
import com.dalvelix.worldcup.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class SearchAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<SearchModel> items;

    /**
     * Static nested class, so it keeps no reference to the adapter; its views are looked up once
     * per inflated row.
     */
    public static final class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView name, country;
        public ImageView img;
        public LinearLayout linearLayout;

        public SearchViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tournament);
            img = itemView.findViewById(R.id.img);
            country = itemView.findViewById(R.id.country);
            linearLayout = itemView.findViewById(R.id.tournamentLayout);
        }
    }

    public SearchAdapter(Context context, ArrayList<SearchModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.league_list_sample, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SearchViewHolder holder = (SearchViewHolder) viewHolder;
        SearchModel item = items.get(position);

        holder.name.setText(item.getName());
        // An empty team name hides the line with GONE so it takes no space. Setting VISIBLE in the
        // other branch undoes that on a recycled holder.
        if (!item.getTeamName().equals("")) {
            holder.country.setText(item.getTeamName());
            holder.country.setVisibility(View.VISIBLE);
        } else {
            holder.country.setVisibility(View.GONE);
        }
        // Only these three types load an image; any other type skips the image load.
        switch (item.getType()) {
            case ("tournament"):
                Picasso.get().load("https://api.sofascore.app/api/v1/unique-tournament/" + item.getImg() + "/image").into(holder.img, null);
                break;
            case ("team"):
                Picasso.get().load("https://api.sofascore.app/api/v1/team/" + item.getImg() + "/image").into(holder.img, null);
                break;
            case ("player"):
                Picasso.get().load("https://api.sofascore.app/api/v1/player/" + item.getImg() + "/image").into(holder.img, null);
                break;
        }
        holder.linearLayout.setOnClickListener(new SearchClickListener(this, item));

    }
}
