/*
 * Each tournament pick waits 800 ms, then records the index in the shared SeasonPicker, requests
 * standings for that tournament's first season and rebuilds the season spinner for it. A later
 * season pick requests standings for that season and saves both ids to the "seasonId" preferences,
 * while StandingsListener shows the result.
 */
package app.score;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import app.adapters.SeasonSpinnerAdapter;

/**
 * Handles tournament picks for the standings path, working on the SeasonPicker held by
 * TeamSeasonsListener.
 */
public final class TournamentSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final TeamSeasonsListener seasonsListener;

    public TournamentSpinnerListener(TeamSeasonsListener seasonsListener) {
        this.seasonsListener = seasonsListener;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Delay the execution of the code inside the Handler
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The season listener below reads this index rather than capturing position, so it
                // always follows the latest tournament pick.
                seasonsListener.picker.selectedTournamentIndex = position;
                // The first load uses season 0; a tournament with no seasons has no table to
                // show.
                if (seasonsListener.picker.tournaments.get(position).seasons.isEmpty()) {
                    seasonsListener.picker.callback.onError();
                } else {
                    // A table for season 0 is requested at once, without waiting for a season
                    // pick; the result arrives in standingsListener.
                    seasonsListener.picker.api.loadStandings(seasonsListener.picker.standingsListener,
                            seasonsListener.picker.tournaments.get(position).tournament.uniqueTournament.id + "", seasonsListener.picker.tournaments.get(position).seasons.get(0).id + "", "total");
                }

                // The season spinner is rebuilt even when the seasons list is empty, leaving it
                // with no items.
                SeasonSpinnerAdapter seasonAdapter = new SeasonSpinnerAdapter(seasonsListener.picker.context, seasonsListener.picker.tournaments.get(position).getSeasons());

                seasonsListener.picker.seasonSpinner.setAdapter(seasonAdapter);

                seasonsListener.picker.seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        // Here position is the season index within the tournament stored in
                        // selectedTournamentIndex.
                        seasonsListener.picker.api.loadStandings(seasonsListener.picker.standingsListener,
                                seasonsListener.picker.tournaments.get(seasonsListener.picker.selectedTournamentIndex).tournament.uniqueTournament.id + "", seasonsListener.picker.tournaments.get(seasonsListener.picker.selectedTournamentIndex).seasons.get(position).id + "", "total");

                        // Getting the instance of Shared Preferences
                        seasonsListener.picker.prefs = seasonsListener.picker.context.getSharedPreferences("seasonId", Context.MODE_PRIVATE);
                        seasonsListener.picker.editor = seasonsListener.picker.prefs.edit();
                        seasonsListener.picker.editor.putString("tournamentId", ""+seasonsListener.picker.tournaments.get(seasonsListener.picker.selectedTournamentIndex).tournament.uniqueTournament.id);
                        seasonsListener.picker.editor.putString("seasonId", ""+seasonsListener.picker.tournaments.get(seasonsListener.picker.selectedTournamentIndex).seasons.get(position).id);
                        seasonsListener.picker.editor.apply();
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
