/*
 * Lists squad players in a RecyclerView, one squads_sample row each, showing name and position,
 * shirt number, country name, player photo and flag. onBindViewHolder reads the players list at
 * bind time. It also sets a PlayerClickListener that opens the player screen through this
 * adapter's context. SquadViewHolder looks up the row's views once, when the row is created.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvelix.worldcup.Models.Country;
import com.dalvelix.worldcup.Models.SquadPlayer;
import com.dalvelix.worldcup.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SquadAdapter extends RecyclerView.Adapter {

    public ArrayList<SquadPlayer> players;
    public Context context;

    public SquadAdapter(ArrayList<SquadPlayer> players, Context context) {
        this.players = players;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SquadViewHolder viewHolder = (SquadViewHolder) holder;
        // Any failure while binding is only logged. The recycled row keeps whatever it showed
        // before. A player without a country or country code shows no country and the
        // placeholder flag.
        try {
            SquadPlayer myPlayer = players.get(position);
            // Name and position are joined with " - ", so a player with position F shows as Name -
            // F.
            viewHolder.playerName.setText(myPlayer.getPlayer().name + " - " + myPlayer.getPlayer().position);
            // Appending "" turns the number into text. TextView.setText(int) would treat a bare
            // int as a string resource id.
            viewHolder.shirtNumber.setText(myPlayer.getPlayer().shirtNumber + "");
            Country country = myPlayer.getPlayer().country;
            viewHolder.country.setText(country == null ? "" : country.name);
            Picasso.get()
                    .load("https://api.sofascore.app/api/v1/player/" + myPlayer.getPlayer().id + "/image")
                    .placeholder(R.drawable.ic_teamplaceholder)
                    .into(viewHolder.playerImage, null);
            Picasso.get()
                    .load(country == null || country.alpha2 == null ? null : "https://www.sofascore.com/static/images/flags/" + country.alpha2.toLowerCase() + ".png")
                    .placeholder(R.drawable.ic_teamplaceholder)
                    .into(viewHolder.countryFlag, null);
            // Each bind replaces the row's listener, so a tap opens the player the row shows now.
            viewHolder.container.setOnClickListener(new PlayerClickListener(this, myPlayer));
        } catch (Exception ex) {
            Log.d("errorr", "" + ex.getLocalizedMessage());
        }

    }

    @Override
    public int getItemCount() {
        // The row count matches the list size with no cap, so an empty list shows nothing.
        return players.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new SquadViewHolder(LayoutInflater.from(context).inflate(R.layout.squads_sample, parent, false));
    }

    /**
     * Static, so it holds no reference to the adapter. PlayerClickListener is given the adapter
     * directly instead.
     */
    public static final class SquadViewHolder extends RecyclerView.ViewHolder {

        public TextView playerName;
        public TextView country;
        public TextView shirtNumber;
        public ImageView playerImage;
        public ImageView countryFlag;
        public ConstraintLayout container;

        public SquadViewHolder(View view) {
            super(view);
            playerName = view.findViewById(R.id.playerName);
            country = view.findViewById(R.id.country);
            shirtNumber = view.findViewById(R.id.shirtNum);
            playerImage = view.findViewById(R.id.playerImg);
            countryFlag = view.findViewById(R.id.countryImg);
            container = view.findViewById(R.id.layout);
        }
    }
}
