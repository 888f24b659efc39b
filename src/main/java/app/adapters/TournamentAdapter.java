/*
 * Shows one row per tournament, and each row holds its own nested list of events. onBindViewHolder
 * sets the tournament name, country and logo. It then builds a MatchAdapter over that tournament's
 * events and attaches it, with a vertical LinearLayoutManager, to the row's inner RecyclerView.
 * Tapping the header opens the league screen through LeagueClickListener, which reads its context
 * back from this adapter.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvelix.worldcup.Models.FinalMatch;
import com.dalvelix.worldcup.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class TournamentAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<FinalMatch> matches;

    public TournamentAdapter(Context context, ArrayList<FinalMatch> matches) {
        this.context = context;
        this.matches = matches;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TournamentViewHolder(LayoutInflater.from(this.context).inflate(R.layout.sample_matches_main, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TournamentViewHolder tournamentViewHolder = (TournamentViewHolder) viewHolder;
        try {
            final FinalMatch finalMatch = this.matches.get(i);
            tournamentViewHolder.tournamentNameText.setText(finalMatch.getTournament().name);
            tournamentViewHolder.countryNameText.setText(finalMatch.getTournament().category.name);
            // A new inner adapter and layout manager are created on every bind, so a recycled row
            // always shows the events of the tournament now at this position.
            MatchAdapter matchAdapter = new MatchAdapter(this.context, finalMatch.getEvents(), false);
            tournamentViewHolder.eventsList.setAdapter(matchAdapter);
            tournamentViewHolder.eventsList.setLayoutManager(new LinearLayoutManager(this.context));
            // Tells the inner list that its size doesn't depend on its contents, so item changes
            // don't force it to lay itself out again.
            tournamentViewHolder.eventsList.setHasFixedSize(true);
            tournamentViewHolder.tournamentLayout.setOnClickListener(new LeagueClickListener(this, finalMatch));
            try {
                // The flag fallback runs only when building the request throws right away, for
                // example on a null uniqueTournament. A failed download happens asynchronously and
                // never reaches this catch.
                Picasso.get().load("https://api.sofascore.app/api/v1/unique-tournament/" + finalMatch.getTournament().uniqueTournament.id + "/image").into(tournamentViewHolder.tournamentLogo, null);
            } catch (Exception e) {
                // fall back to the country flag
                Picasso.get().load("https://www.sofascore.com/static/images/flags/" + finalMatch.getTournament().category.alpha2.toLowerCase() + ".png").into(tournamentViewHolder.tournamentLogo, null);
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Any other failure leaves the row partly bound and is only logged.
            Log.d("errorr", "" + e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        // Unlike the home list, every tournament is shown.
        return this.matches.size();
    }

    public final class TournamentViewHolder extends RecyclerView.ViewHolder {
        public TextView countryNameText;
        public RecyclerView eventsList;
        public ImageView tournamentLogo;
        public TextView tournamentNameText;
        public LinearLayout tournamentLayout;

        /**
         * Finds the row's views once by id so each bind reuses them.
         */
        public TournamentViewHolder(View view) {
            super(view);
            this.tournamentNameText = view.findViewById(R.id.tournament);
            this.tournamentLogo = view.findViewById(R.id.img);
            this.countryNameText = view.findViewById(R.id.country);
            this.tournamentLayout = view.findViewById(R.id.tournamentLayout);
            this.eventsList = view.findViewById(R.id.recyclerView);
            TextView tournamentIdText = view.findViewById(R.id.tournamentId);
        }
    }
}
