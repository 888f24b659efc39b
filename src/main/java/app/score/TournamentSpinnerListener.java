package app.score;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import app.adapters.SeasonSpinnerAdapter;

/**
 * Handles tournament picks for the standings path, working on the SeasonPicker held by
 * ListenerHolder.
 */
public final class TournamentSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ListenerHolder outer;

    public TournamentSpinnerListener(ListenerHolder outer) {
        this.outer = outer;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Delay the execution of the code inside the Handler
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stored so the season listener below reads the tournament chosen here.
                outer.picker.selectedTournamentIndex = position;
                // The first load uses season 0; a tournament with no seasons has no table to
                // show.
                if (outer.picker.tournaments.get(position).seasons.isEmpty()) {
                    outer.picker.callback.onError();
                } else {
                    outer.picker.api.loadStandings(outer.picker.standingsListener,
                            outer.picker.tournaments.get(position).tournament.uniqueTournament.id + "", outer.picker.tournaments.get(position).seasons.get(0).id + "", "total");
                }

                SeasonSpinnerAdapter seasonAdapter = new SeasonSpinnerAdapter(outer.picker.context, outer.picker.tournaments.get(position).getSeasons());

                outer.picker.seasonSpinner.setAdapter(seasonAdapter);

                // Replaced on each tournament pick. Its position indexes the seasons of the
                // tournament saved in selectedTournamentIndex.
                outer.picker.seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        outer.picker.api.loadStandings(outer.picker.standingsListener,
                                outer.picker.tournaments.get(outer.picker.selectedTournamentIndex).tournament.uniqueTournament.id + "", outer.picker.tournaments.get(outer.picker.selectedTournamentIndex).seasons.get(position).id + "", "total");

                        // Getting the instance of Shared Preferences
                        outer.picker.prefs = outer.picker.context.getSharedPreferences("seasonId", Context.MODE_PRIVATE);
                        // Both ids are stored as strings; apply() writes them asynchronously.
                        outer.picker.editor = outer.picker.prefs.edit();
                        outer.picker.editor.putString("tournamentId", ""+outer.picker.tournaments.get(outer.picker.selectedTournamentIndex).tournament.uniqueTournament.id);
                        outer.picker.editor.putString("seasonId", ""+outer.picker.tournaments.get(outer.picker.selectedTournamentIndex).seasons.get(position).id);
                        outer.picker.editor.apply();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
            }
        }, 800);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
