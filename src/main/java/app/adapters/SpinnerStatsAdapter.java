/*
 * Feeds a spinner with one row per SpinnerStats entry. Each row shows the tournament's name and an
 * image that Picasso fetches from an address built from the tournament id.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;


import com.dalvelix.worldcup.Models.SpinnerStats;
import com.dalvelix.worldcup.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class SpinnerStatsAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<SpinnerStats> stats;

    public SpinnerStatsAdapter(Context context, ArrayList<SpinnerStats> stats) {
        this.context = context;
        this.stats = stats;
    }

    public int getCount() {
        return this.stats.size();
    }

    /**
     * No item object or stable id is offered: every position returns null here and 0 from
     * getItemId.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0L;
    }

    public View getView(int position, View view, ViewGroup parent) {
        // A fresh row is inflated on every call, and the recycled view passed in is not reused.
        view = LayoutInflater.from(this.context).inflate(R.layout.spinner_list, parent, false);
        ImageView image = view.findViewById(R.id.image);
        TextView title = view.findViewById(R.id.textView);
        // The tournament id is put into the image address, so id 16 loads the image for tournament
        // 16. No placeholder is set.
        Picasso.get().load("https://api.sofascore.app/api/v1/unique-tournament/" + this.stats.get(position).uniqueTournament.id + "/image").into(image, null);
        title.setText(this.stats.get(position).uniqueTournament.name);
        return view;
    }
}
