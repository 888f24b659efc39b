/*
 * Chains two spinners: the seasons listener fills the tournament spinner, each tournament pick
 * rebuilds the season spinner, and each season pick sends one stats request through
 * footballManager. Failures of the season fetch reach statsCallback, so the caller handles both
 * kinds of failure in one place. Errors while wiring the spinners are only logged.
 */
package score;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import app.adapters.SeasonSpinnerAdapter;
import app.adapters.SpinnerStatsAdapter;

import com.dalvelix.worldcup.FootballManager.SofaScoreClient;
import com.dalvelix.worldcup.Models.SpinnerStats;
import com.dalvelix.worldcup.Models.SpinnerStatsModel;

import listeners.PlayerStatsListener;
import listeners.SpinnerStatsListener;

/**
 * Fills a player's tournament and season spinners from his seasons. Picking a tournament lists its
 * seasons; picking a season fetches that season's statistics into statsCallback. footballManager
 * is set by the caller before the seasons are fetched.
 */
public final class StatsLoader {
    public Context context;
    public PlayerStatsListener statsCallback;
    public Spinner tournamentSpinner, seasonSpinner;
    public String playerId;
    public SofaScoreClient footballManager;

    /**
     * footballManager is not taken here and starts null; assign it before any season is picked.
     */
    public StatsLoader(Context context, PlayerStatsListener statsCallback, Spinner tournamentSpinner, Spinner seasonSpinner, String playerId) {
        this.context = context;
        this.statsCallback = statsCallback;
        this.tournamentSpinner = tournamentSpinner;
        this.seasonSpinner = seasonSpinner;
        this.playerId = playerId;
    }

    /**
     * Pass this listener to the seasons fetch; its methods use the fields set in the constructor.
     */
    public final SpinnerStatsListener seasonsCallback = new SpinnerStatsListener() {
        @Override
        public void onSeasonsLoaded(SpinnerStatsModel model) {
            try {
                // The tournament adapter and the selection lookup both index
                // getUniqueTournamentSeasons(), so spinner position i is list item i.
                tournamentSpinner.setAdapter(new SpinnerStatsAdapter(context, model.getUniqueTournamentSeasons()));
                tournamentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        SpinnerStats stats = model.getUniqueTournamentSeasons().get(position);
                        // Each tournament pick replaces the season adapter and listener, so the
                        // season listener always reads the stats from the latest pick.
                        seasonSpinner.setAdapter(new SeasonSpinnerAdapter(context, stats.getSeasons()));
                        seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                // Ids become strings by concatenation with "": for example,
                                // tournament id 16 and season id 41087 pass as "16" and "41087".
                                footballManager.fetchPlayerStats(statsCallback, playerId, "" + stats.getUniqueTournament().id, "" + stats.getSeasons().get(position).id);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                            }
                        });
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
            } catch (Exception e) {
                // Any exception while setting adapters, such as a null season list, is logged with
                // its message and never reaches statsCallback.
                Log.d("errorr", "" + e.getLocalizedMessage());
            }
        }

        @Override
        public void onSeasonsFailed(String error) {
            // Passes the error string through unchanged, so the stats listener also sees
            // season-list failures.
            statsCallback.onPlayerStatsFailed(error);
        }
    };
}
