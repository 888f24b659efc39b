/*
 * Spinner adapter that lists tournaments by name and crest. getView inflates a row, reads the
 * unique tournament nested in each entry, loads its image by id with Picasso and sets its name.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvelix.worldcup.Models.SpinnerSeasonsTournament;
import com.dalvelix.worldcup.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class TournamentSpinnerAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<SpinnerSeasonsTournament> tournaments;

    public TournamentSpinnerAdapter(Context context, ArrayList<SpinnerSeasonsTournament> tournaments) {
        this.context = context;
        this.tournaments = tournaments;
    }

    @Override
    public int getCount() {
        return tournaments.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        view = LayoutInflater.from(context).inflate(R.layout.spinner_list, viewGroup, false);
        ImageView imageView = view.findViewById(R.id.image);
        TextView textView = view.findViewById(R.id.textView);
        SpinnerSeasonsTournament tournament = tournaments.get(i);

        // The image address is built from the unique tournament id, in the same form SearchAdapter
        // uses for tournament results.
        String url = "https://api.sofascore.app/api/v1/unique-tournament/" + tournament.tournament.uniqueTournament.id + "/image";
        Picasso.get().load(url).into(imageView, null);
        textView.setText(tournament.tournament.uniqueTournament.name);


        return view;
    }


}
