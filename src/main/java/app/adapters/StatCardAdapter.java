/*
 * Shows one card per StatModel in a RecyclerView, with the player's name, the stat value, a
 * category caption and a photo. Every row uses the stats_sample layout and a single holder type,
 * so onCreateViewHolder only inflates and onBindViewHolder does all the work for each item. The
 * caption colour is chosen from the category on every bind, so a recycled card never keeps the
 * previous row's colour. Each card's click goes to a StatClickListener made with that row's model.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvelix.worldcup.Models.StatModel;
import com.dalvelix.worldcup.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Lists player stats with a caption whose colour depends on the stat category.
 */
public final class StatCardAdapter extends RecyclerView.Adapter {

    /**
     * Used both to inflate rows and to resolve the caption colours.
     */
    public Context context;
    public ArrayList<StatModel> stats;

    public StatCardAdapter(Context context, ArrayList<StatModel> stats) {
        this.context = context;
        this.stats = stats;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.stats_sample, viewGroup, false);
        return new StatCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever returns StatCardViewHolder.
        StatCardViewHolder viewHolder = (StatCardViewHolder) holder;
        StatModel data = stats.get(i);
        viewHolder.playerName.setText(data.getPlayerName());
        viewHolder.runs.setText(data.getStat());
        // A TextView with marquee ellipsizing only scrolls while it is selected. Without this, a
        // long caption stays clipped.
        viewHolder.cap.setSelected(true);

        // The caption shows getCategory() upper-cased, but the switch below matches the raw value.
        // Category strings must therefore arrive lowercase to get their colour.
        viewHolder.cap.setText(data.getCategory().toUpperCase());
        String playerImg = data.getImage();
        // Unlike the other image loads in these adapters, no placeholder is set here.
        Picasso.get().load(playerImg).into(viewHolder.playerImage, null);
        // Assists, key passes and saves get green with white text, and yellow cards get yellow
        // with black. Any other value, including an unexpected spelling, falls to red with white.
        switch (data.getCategory()){
            case "assists":
            case "key passes":
                viewHolder.cap.setBackgroundColor(context.getResources().getColor(R.color.green));
                viewHolder.cap.setTextColor(context.getResources().getColor(R.color.white));
                break;

            case "yellow cards":
                viewHolder.cap.setBackgroundColor(context.getResources().getColor(R.color.yellow));
                viewHolder.cap.setTextColor(context.getResources().getColor(R.color.black));
                break;

            // Saves get the same green background and white text as assists and key passes.
            case "saves":
                viewHolder.cap.setBackgroundColor(context.getResources().getColor(R.color.green));
                viewHolder.cap.setTextColor(context.getResources().getColor(R.color.white));
                break;

            default:
                viewHolder.cap.setBackgroundColor(context.getResources().getColor(R.color.red));
                viewHolder.cap.setTextColor(context.getResources().getColor(R.color.white));
                break;
        }

        // A new listener on each bind carries the current item, so a recycled card never opens the
        // previous row's data.
        viewHolder.card.setOnClickListener(new StatClickListener(data));

    }

    @Override
    public int getItemCount() {
        // The row count is read from the stats list on every call.
        return stats.size();
    }

    /**
     * Holds the five views of stats_sample, found once per holder. The stat value goes into the
     * view named runs, and the category goes into cap.
     */
    public final class StatCardViewHolder extends RecyclerView.ViewHolder {
        public ImageView playerImage;
        public TextView playerName, runs, cap;
        public CardView card;
        public StatCardViewHolder(View view) {
            super(view);
            playerImage = view.findViewById(R.id.playerImg);
            playerName = view.findViewById(R.id.playerName);
            runs = view.findViewById(R.id.runs);
            cap = view.findViewById(R.id.cap);
            card = view.findViewById(R.id.cardView);

        }

    }
}
