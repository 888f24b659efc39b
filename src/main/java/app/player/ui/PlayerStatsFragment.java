/*
 * Shows one player's statistics for a season, with extra goalkeeper figures. onCreateView binds
 * every view, reads the player id from the activity intent, makes the spinner visible, and builds
 * a StatsLoader with statsCallback, both spinners and the id. It then gives the loader a
 * SofaScoreClient and starts the season fetch with the loader's seasonsCallback. statsCallback is
 * the fragment's way to fill the views. On success it writes every figure and then swaps the
 * progress bar for the main layout. On failure or any exception it hides the progress bar and
 * shows the no-data view.
 */
package app.player.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import listeners.PlayerStatsListener;
import score.StatsLoader;

import com.dalvelix.worldcup.FootballManager.SofaScoreClient;
import com.dalvelix.worldcup.Models.PlayerStatsModel;
import com.dalvelix.worldcup.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class PlayerStatsFragment extends Fragment {

    /**
     * Bound in onCreateView and written only from statsCallback.
     */
    public TextView matchesPlayed, matchesStarted, minPerGame, goals, goalsPerGame,
            shotsPerGame, goalConversion,touches,keyPasses,accuratePassesPerGame, accurateLongBalls,
            interceptionsPerGame, tacklesPerGame, possessionWon,
            errorLeadingToGoal, penaltiesCommitted,
            redCards, totalDuelsWon, offsides,yellowCards,yellowRedCards,successfulDribbles,possessionLost,wasFouled,fouls;

    /**
     * The framework needs this no-argument constructor to recreate the fragment.
     */
    public PlayerStatsFragment() {

    }
    /**
     * Read from the intent extra "playerId" and passed on to StatsLoader and the season fetch.
     */
    public String playerId;
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The last argument is false because the fragment manager attaches the returned view
        // itself.
        View view =  inflater.inflate(R.layout.fragment_player_stats2, container, false);
        mainLayout = view.findViewById(R.id.mainLayout);
        progressBar = view.findViewById(R.id.progressBar);
        seasonSpinner = view.findViewById(R.id.seasonSpinner);
        matchesPlayed = view.findViewById(R.id.matchesPlayed);

        matchesStarted = view.findViewById(R.id.matchesStarted);
        minPerGame = view.findViewById(R.id.minPerGame);
        goals = view.findViewById(R.id.goals);
        goalsPerGame = view.findViewById(R.id.goalsPerGame);
        shotsPerGame = view.findViewById(R.id.shotsPerGame);
        goalConversion = view.findViewById(R.id.goalConversion);
        touches = view.findViewById(R.id.touches);
        keyPasses = view.findViewById(R.id.keyPasses);


        accuratePassesPerGame = view.findViewById(R.id.accuratePassesPerGame);
        accurateLongBalls = view.findViewById(R.id.accurateLongBalls);
        interceptionsPerGame = view.findViewById(R.id.interceptionsPerGame);
        tacklesPerGame = view.findViewById(R.id.tacklesPerGame);
        possessionWon = view.findViewById(R.id.possessionWon);
        errorLeadingToGoal = view.findViewById(R.id.errorLeadingToGoal);
        penaltiesCommitted = view.findViewById(R.id.penaltiesCommitted);
        redCards = view.findViewById(R.id.redCards);


        yellowCards = view.findViewById(R.id.yellowCards);
        yellowRedCards = view.findViewById(R.id.yellowRed);
        successfulDribbles = view.findViewById(R.id.successfulDribbles);
        possessionLost = view.findViewById(R.id.possessionLost);
        wasFouled = view.findViewById(R.id.wasFouled);
        fouls = view.findViewById(R.id.fouls);
        totalDuelsWon = view.findViewById(R.id.totalDuelsWon);
        offsides = view.findViewById(R.id.offsides);
        // These fields are declared at the bottom of the class, and Java field order does not
        // affect their use here.
        spinner = view.findViewById(R.id.spinner);
        goalsConceded = view.findViewById(R.id.goalsConceded);
        goalsConcededPerGame = view.findViewById(R.id.goalsConcededPerGame);
        savesPerGame = view.findViewById(R.id.savesPerGame);
        penaltySaved = view.findViewById(R.id.penaltySaved);
        totalSaves = view.findViewById(R.id.totalSaves);
        noDataAvailable = view.findViewById(R.id.noDataAvailable);
        goalKeeperLayout = view.findViewById(R.id.goalKeeperLayout);





        // The goalkeeper flag is read later from the same intent, in statsCallback.
        playerId = getActivity().getIntent().getStringExtra("playerId");
        spinner.setVisibility(View.VISIBLE);

        // statsCallback was set when the fragment was constructed, so a non-null listener is
        // passed here.
        StatsLoader statsLoader = new StatsLoader(getContext(),statsCallback,spinner,seasonSpinner,playerId);
        // The client is assigned after construction and before the next line, which reads this
        // field to start the fetch.
        statsLoader.footballManager = new SofaScoreClient();
        statsLoader.footballManager.fetchPlayerSeasons(statsLoader.seasonsCallback,playerId);
        return view;
    }

    /**
     * Each stat is written in sequence, so an exception stops at the failing line. Views written
     * before it keep their new text, but the catch block still shows the no-data view.
     */
    public final PlayerStatsListener statsCallback = new PlayerStatsListener() {
        @Override
        public void onPlayerStatsLoaded(PlayerStatsModel statsModel) {
            try {



                // The format keeps at most two fraction digits and drops trailing zeros. For
                // example, 12.5 becomes "12.5" and 33.333 becomes "33.33".
                NumberFormat format = new DecimalFormat("#.##");
                matchesPlayed.setText("" + (statsModel.statistics.appearances));
                matchesStarted.setText("" + (statsModel.statistics.matchesStarted));
                // Multiplying by 1.0F makes the division floating point, so zero appearances give
                // "NaN" or "Infinity" rather than an exception. For example, 2 minutes over 3
                // appearances gives "0.6666667".
                String perGameText = statsModel.statistics.minutesPlayed * 1.0F / statsModel.statistics.appearances + "";
                // The text is cut to four characters, not rounded, so "0.6666667" is shown as
                // "0.66".
                if (perGameText.length() > 4) {
                    minPerGame.setText(perGameText.substring(0, 4));
                } else {
                    minPerGame.setText(perGameText);
                }


                goals.setText("" + statsModel.statistics.goals);
                // Uses the same floating division and four-character cut as minutes per game.
                String perGoalGameText = statsModel.statistics.goals * 1.0F / statsModel.statistics.appearances + "";
                if (perGoalGameText.length() > 4) {
                    goalsPerGame.setText(perGoalGameText.substring(0, 4));
                } else {
                    goalsPerGame.setText(perGoalGameText);
                }

                // Uses the same floating division and four-character cut as minutes per game.
                String shotsPerText = statsModel.statistics.totalShots * 1.0F / statsModel.statistics.appearances + "";
                if (shotsPerText.length() > 4) {
                    shotsPerGame.setText(shotsPerText.substring(0, 4));
                } else {
                    shotsPerGame.setText(shotsPerText);
                }
                // Uses the two-digit DecimalFormat above rather than the string cut.
                goalConversion.setText("" + (format.format(statsModel.statistics.goalConversionPercentage)));
                touches.setText(""+statsModel.statistics.touches);
               keyPasses.setText(""+statsModel.statistics.keyPasses);
                accuratePassesPerGame.setText("" + statsModel.statistics.accuratePasses);
                accurateLongBalls.setText(""+statsModel.statistics.accurateLongBalls);
                interceptionsPerGame.setText("" + statsModel.statistics.interceptions);
                tacklesPerGame.setText("" + statsModel.statistics.tackles);
                possessionWon.setText("" + statsModel.statistics.possessionWonAttThird);
                errorLeadingToGoal.setText("" + statsModel.statistics.errorLeadToGoal);
                penaltiesCommitted.setText("" + statsModel.statistics.penaltyConceded);
                redCards.setText(""+statsModel.statistics.redCards);


                yellowCards.setText(""+statsModel.statistics.yellowCards);
                yellowRedCards.setText(""+statsModel.statistics.yellowRedCards);
                successfulDribbles.setText(""+statsModel.statistics.successfulDribbles);
                possessionLost.setText(""+statsModel.statistics.possessionLost);
                fouls.setText(""+statsModel.statistics.fouls);
                wasFouled.setText(""+statsModel.statistics.wasFouled);
                offsides.setText("" + statsModel.statistics.offsides);
                // The percentage is converted to text first so that its length can be checked.
                String duelsWonPercentText =statsModel.statistics.totalDuelsWonPercentage+"";
                // For example, 12 duels won at 56.789 percent shows "12(56.7)".
                if (duelsWonPercentText.length() > 4) {
                    totalDuelsWon.setText(statsModel.statistics.totalDuelsWon + "(" + duelsWonPercentText.substring(0, 4) + ")");
                } else {
                    // A short value, such as 50.0, is shown whole, for example "12(50.0)".
                    totalDuelsWon.setText(statsModel.statistics.totalDuelsWon + "(" + statsModel.statistics.totalDuelsWonPercentage + ")");
                }


                // The goalkeeper block runs only when the intent extra "isGoalKeeper" is true,
                // which defaults to false. Otherwise its layout keeps the visibility set in the
                // layout file.
                if (getActivity().getIntent().getBooleanExtra("isGoalKeeper",false)){
                    goalKeeperLayout.setVisibility(View.VISIBLE);
                    // Unlike the per-game values above, these are not cut, so 10 conceded over 3
                    // appearances shows "3.3333333".
                    goalsConcededPerGame.setText(""+statsModel.statistics.goalsConceded*1.0F/statsModel.statistics.appearances);
                    goalsConceded.setText(""+statsModel.statistics.goalsConceded);
                    penaltySaved.setText(""+statsModel.statistics.penaltySave);
                    savesPerGame.setText(""+statsModel.statistics.saves*1.0F/statsModel.statistics.appearances);
                    totalSaves.setText(""+statsModel.statistics.saves);
                }
                // These visibility changes run only if every line above succeeded. An exception
                // shows the no-data view instead and leaves the main layout hidden.
                progressBar.setVisibility(View.GONE);
                // The main layout becomes visible only on this success path.
                mainLayout.setVisibility(View.VISIBLE);
                noDataAvailable.setVisibility(View.GONE);
            } catch (Exception e) {
                Log.d("errorr", "" + e.getLocalizedMessage());
                // The main layout is left as it was, so only the no-data view appears.
                progressBar.setVisibility(View.GONE);
                noDataAvailable.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPlayerStatsFailed(String e) {
            // Produces the same visible outcome as an exception while filling the views, and logs
            // the message as given.
            progressBar.setVisibility(View.GONE);
            noDataAvailable.setVisibility(View.VISIBLE);
            Log.d("errorr", e);
        }
    };

    /**
     * spinner is shown at load start and handed to StatsLoader together with seasonSpinner.
     */
    public Spinner spinner,seasonSpinner;
    public TextView  goalsConceded,goalsConcededPerGame,savesPerGame,penaltySaved,totalSaves;

    /**
     * Hidden on success and shown on failure or any exception.
     */
    public LinearLayout noDataAvailable;
    public LinearLayout goalKeeperLayout;
    /**
     * Made visible only after every stat has been written without an exception.
     */
    public NestedScrollView mainLayout;
    /**
     * Every outcome of both callback methods hides it.
     */
    public ProgressBar progressBar;

}
