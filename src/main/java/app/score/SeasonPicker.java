/*
 * Drives the two season spinners for a team: load asks the API for either standings seasons or
 * player-stats seasons, and the matching listener fills the tournament spinner and then the season
 * spinner for the picked tournament. A season pick stores the tournament and season ids in the
 * "seasonId" shared preferences and reports through the callback. The public fields are state that
 * TeamSeasonsListener, TournamentSpinnerListener and StandingsListener read and write, so load
 * must run before any of them uses api.
 */
package app.score;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SeasonSpinnerAdapter;
import app.adapters.SpinnerStatsAdapter;
import listeners.SpinnerStatsListener;
import app.listeners.TeamLoadCallback;

import com.dalvelix.worldcup.FootballManager.SofaAirtableApi;
import com.dalvelix.worldcup.Models.Season;
import com.dalvelix.worldcup.Models.SpinnerSeasonsTournament;
import com.dalvelix.worldcup.Models.SpinnerStatsModel;

import java.util.ArrayList;

public final class SeasonPicker {
    public String type;
    public Context context;
    public Spinner tournamentSpinner,seasonSpinner;
    public RecyclerView standingsView;

    public SofaAirtableApi api;

    public SharedPreferences prefs;

    public SharedPreferences.Editor editor;

    public TeamLoadCallback callback;

    public ArrayList<SpinnerSeasonsTournament> tournaments = new ArrayList<>();

    public ArrayList<Season> seasons = new ArrayList<>();

    /**
     * Only selectedSeasonIndex has an explicit initializer, but both ints start at 0 as fields;
     * selectedTournamentIndex is overwritten on each tournament pick and read later by the season
     * listener.
     */
    public int selectedTournamentIndex, selectedSeasonIndex = 0;

    public SeasonPicker(Context context, Spinner tournamentSpinner, Spinner seasonSpinner, RecyclerView standingsView, String type, TeamLoadCallback callback) {
        this.context = context;
        this.tournamentSpinner = tournamentSpinner;
        this.standingsView = standingsView;
        this.type = type;
        this.seasonSpinner = seasonSpinner;
        this.callback=callback;
    }

    public void load(String teamId) {

        // Each call replaces any earlier api object, and listeners that read picker.api afterwards
        // use this newest one.
        api = new SofaAirtableApi();

        // Only "pts" and types starting with "stats" start a request; any other type leaves the
        // spinners untouched and never calls the callback.
        if (type.equals("pts")) {
            api.loadTeamSeasonStandings(tournamentListener, teamId);
        } else if (type.startsWith("stats")) {
            api.loadPlayerStatsSeasons(statsListener, teamId);
        }
    }

    /**
     * Field initializers run before the constructor body, so these listeners capture this picker
     * while its context and views are still null; the anonymous statsListener reads them only when
     * its callbacks arrive.
     */
    public final TeamSeasonsListener tournamentListener = new TeamSeasonsListener(this);
    public final SpinnerStatsListener statsListener = new SpinnerStatsListener() {
        @Override
        public void onSeasonsLoaded(SpinnerStatsModel model) {
            try {
                Log.d("errorr", "doe");

                SpinnerStatsAdapter tournamentAdapter = new SpinnerStatsAdapter(context, model.getUniqueTournamentSeasons());

                tournamentSpinner.setAdapter(tournamentAdapter);
                tournamentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        try {
                            // Stored because the inner listener's own position parameter shadows
                            // this one and refers to the season instead.
                            selectedTournamentIndex = position;
                            // Any failure is only logged below.
                            SeasonSpinnerAdapter seasonAdapter = new SeasonSpinnerAdapter(context, model.getUniqueTournamentSeasons().get(position).getSeasons());

                            seasonSpinner.setAdapter(seasonAdapter);

                            seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                    // Obtain the SharedPreferences object
                                    prefs = context.getSharedPreferences("seasonId", Context.MODE_PRIVATE);
                                    editor = prefs.edit();
                                    // Concatenation turns each id into text, so a numeric id of 17
                                    // is stored as "17".
                                    editor.putString("tournamentId", ""+model.getUniqueTournamentSeasons().get(selectedTournamentIndex).getUniqueTournament().id);
                                    editor.putString("seasonId", ""+model.getUniqueTournamentSeasons().get(selectedTournamentIndex).seasons.get(position).id);
                                    // apply writes to disk asynchronously, so the callback below
                                    // may run before the values are saved, though reads through
                                    // the same SharedPreferences see them at once.
                                    editor.apply();

                                    callback.onSuccess();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });
                        } catch (Exception e) {
                            Log.d("errorr", e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });

            } catch (Exception e) {
                Log.d("errorr", e.getLocalizedMessage());
            }
        }

        // Errors reach the callback, as they do from TeamSeasonsListener and StandingsListener.
        @Override
        public void onSeasonsFailed(String error) {
            Log.d("errorr", error);
            callback.onError();
        }
    };
    public final StandingsListener standingsListener = new StandingsListener(this);

}
