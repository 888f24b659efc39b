/*
 * Shows a ranked list of players for one statistic chosen by tab, for either a tournament season
 * or a single team. onCreateView binds the views and starts one request: in tournament mode it
 * reads tournamentId and seasonId from the "seasonId" preferences and calls loadTopPlayers; in
 * team mode it runs a SeasonPicker, and when that reports success it resets the tab to goals,
 * rereads the ids and calls loadTeamTopPlayers. Both requests report to playerStatsCallback, which
 * hides tabs whose lists are missing and binds a TopPlayerAdapter for the list named by statType.
 * Each tab listener class receives this fragment, whose public fields hold the shared state.
 */
package app.pribemex;

import android.content.Context;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.TopPlayerAdapter;
import app.score.SeasonPicker;


import com.dalvelix.worldcup.FootballManager.SofaAirtableApi;
import com.dalvelix.worldcup.Models.TopPlayersModel;
import com.dalvelix.worldcup.R;

import app.util.TabColors;

import java.util.Collections;

import app.listeners.TeamLoadCallback;
import listeners.TopPlayersListener;

public class PlayerStatsFragment extends Fragment {
    /**
     * Tab labels for the nine statistics plus pointsText, the label set to "Goals" on a team
     * season reset; selectedStatText tracks the highlighted tab.
     */
    public TextView shotsPerGameText, tacklesText, accuratePassesText, keyPassesText, savesText, assistsText, redCardsText, yellowCardsText, goalsText, pointsText, selectedStatText;
    public TopPlayerAdapter statAdapter;
    public SofaAirtableApi matchService;
    public RecyclerView recyclerView;
    /**
     * statType picks which list of the response onSuccess binds and has to equal one of the
     * switch's case strings, such as "goal" or "shotPerGame"; anything else matches no case.
     */
    public String tournamentId, seasonId, statType = "goal", teamId;
    public Spinner spinner, seasonSpinner;
    public NestedScrollView mainScrollView;
    /**
     * Read once from the intent in onCreateView; team mode goes through the season picker, the
     * other mode loads the tournament list at once.
     */
    public boolean isTeam;
    public ProgressBar progressBar;
    public LinearLayout spinnerLayout, noDataLayout;

    /**
     * Shared by loadTopPlayers and loadTeamTopPlayers, so both modes render through the same two
     * stages: tab visibility first, then the list for the current statType.
     */
    public final TopPlayersListener playerStatsCallback = new TopPlayersListener() {
        @Override
        public void onSuccess(TopPlayersModel topPlayersModel) {
           // Tabs whose list is null in the response are hidden, so only categories with data can
           // be picked. If topPlayers itself is null, the exception is printed here and the
           // matching case below hides the list and shows the no-data view.
           try {
               // The nine checks are independent: a response with goals and assists but no saves
               // list keeps the Goals and Assists tabs and hides Saves.
               if (topPlayersModel.topPlayers.goals == null)
               {
                   goalsText.setVisibility(View.GONE);
               }
               else{
                   goalsText.setVisibility(View.VISIBLE);

               }
               if (topPlayersModel.topPlayers.assists == null)
               {
                   assistsText.setVisibility(View.GONE);
               }
               else{
                   assistsText.setVisibility(View.VISIBLE);
               }
               if (topPlayersModel.topPlayers.tackles == null)
               {
                   tacklesText.setVisibility(View.GONE);
               }
               else{
                   tacklesText.setVisibility(View.VISIBLE);
               }
               if (topPlayersModel.topPlayers.keyPasses == null)
               {
                   keyPassesText.setVisibility(View.GONE);
               }
               else{
                   keyPassesText.setVisibility(View.VISIBLE);
               }

               if (topPlayersModel.topPlayers.accuratePasses == null)
               {
                   accuratePassesText.setVisibility(View.GONE);
               }
               else{
                   accuratePassesText.setVisibility(View.VISIBLE);
               }
               if (topPlayersModel.topPlayers.yellowCards == null)
               {
                   yellowCardsText.setVisibility(View.GONE);
               }
               else{
                   yellowCardsText.setVisibility(View.VISIBLE);
               }
               if (topPlayersModel.topPlayers.redCards == null)
               {
                   redCardsText.setVisibility(View.GONE);
               }
               else{
                   redCardsText.setVisibility(View.VISIBLE);
               }
               if (topPlayersModel.topPlayers.saves == null)
               {
                   savesText.setVisibility(View.GONE);
               }
               else{
                   savesText.setVisibility(View.VISIBLE);
               }
               // shotsPerGameText is driven by the totalShots list, the same list the
               // "shotPerGame" case shows.
               if (topPlayersModel.topPlayers.totalShots == null)
               {
                   shotsPerGameText.setVisibility(View.GONE);
               }
               else{
                   shotsPerGameText.setVisibility(View.VISIBLE);
               }
           }catch (Exception ex){
               ex.printStackTrace();
           }
            try {
                // The case strings differ from the list names: "assist" reads assists,
                // "yellowCard" yellowCards, "redCard" redCards and "shotPerGame" totalShots. Each
                // case wraps only its own adapter build, and sort where there is one, so a failure
                // returns before the shared binding at the end.
                switch (statType) {
                    case "goal":
                    try {
                        statAdapter = new TopPlayerAdapter(requireContext(), topPlayersModel.topPlayers.goals,statType);
                    }
                    catch (Exception ex) {

                        // A failed adapter build, such as a response without player lists, hides
                        // the list and shows the no-data view instead.
                        recyclerView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        return;

                    }
                       break;
                    case "assist":
                        try {
                            statAdapter = new TopPlayerAdapter(requireContext(), topPlayersModel.topPlayers.assists,statType);
                        } catch (Exception ex) {
                            recyclerView.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                        break;
                    case "tackles":
                        try {
                            statAdapter = new TopPlayerAdapter(requireContext(), topPlayersModel.topPlayers.tackles,statType);
                            // Tackles, accurate passes, saves, key passes and shots are sorted
                            // descending by their comparator, for example tackles 12, 40, 25
                            // become 40, 25, 12; the sort runs after the adapter is constructed
                            // and before it is set on recyclerView below.
                            final TacklesComparator tacklesComparator=new TacklesComparator();
                            Collections.sort(topPlayersModel.topPlayers.tackles,tacklesComparator);
                        } catch (Exception ex) {
                            recyclerView.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                        break;
                    case "accuratePasses":
                        try {
                            statAdapter = new TopPlayerAdapter(requireContext(), topPlayersModel.topPlayers.accuratePasses,statType);
                            final AccuratePassesComparator accuratePassesComparator=new AccuratePassesComparator();
                            Collections.sort(topPlayersModel.topPlayers.accuratePasses,accuratePassesComparator);
                        } catch (Exception ex) {
                            recyclerView.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                        break;
                    case "saves":
                        try {
                            statAdapter = new TopPlayerAdapter(requireContext(), topPlayersModel.topPlayers.saves,statType);
                            final SavesComparator savesComparator=new SavesComparator();
                            Collections.sort(topPlayersModel.topPlayers.saves,savesComparator);
                        } catch (Exception ex) {
                            recyclerView.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                        break;
                    case "keyPasses":
                        try {
                            statAdapter = new TopPlayerAdapter(requireContext(), topPlayersModel.topPlayers.keyPasses,statType);
                            final KeyPassesComparator keyPassesComparator=new KeyPassesComparator();
                            Collections.sort(topPlayersModel.topPlayers.keyPasses,keyPassesComparator);
                        } catch (Exception ex) {
                            recyclerView.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                       break;
                    case "shotPerGame":
                        try {
                            // totalShots backs the shotPerGame tab and is ordered by
                            // ShotsComparator on statistics.totalShots.
                            statAdapter = new TopPlayerAdapter(requireContext(), topPlayersModel.topPlayers.totalShots,statType);
                            final ShotsComparator shotsComparator=new ShotsComparator();
                            Collections.sort(topPlayersModel.topPlayers.totalShots,shotsComparator);
                        } catch (Exception ex) {
                            recyclerView.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                       break;
                    case "yellowCard":
                        try {
                            // Goals, assists and both card lists are bound without sorting, in the
                            // order the response gives them.
                            statAdapter = new TopPlayerAdapter(requireContext(), topPlayersModel.topPlayers.yellowCards,statType);
                        } catch (Exception ex) {
                            recyclerView.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                       break;
                    case "redCard":
                        try {
                            statAdapter = new TopPlayerAdapter(requireContext(), topPlayersModel.topPlayers.redCards,statType);
                        } catch (Exception ex) {
                            recyclerView.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                       break;
                }
                // Reached after any case that breaks normally; an unmatched statType skips every
                // case and attaches whatever statAdapter last held, null before the first build.
                recyclerView.setAdapter(statAdapter);
                recyclerView.setHasFixedSize(true);
                // Each success installs a new LinearLayoutManager in place of the previous one.
                recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                recyclerView.setVisibility(View.VISIBLE);
                // Showing the list and hiding noDataLayout here means a success after an earlier
                // failure clears the no-data view.
                mainScrollView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            } catch (Exception ex) {
                // Catches failures in the binding steps; unlike the per-case catches it also hides
                // noDataLayout and leaves recyclerView as it was.
                Log.d("errorr",""+ex.getLocalizedMessage());
               progressBar.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFailure() {
            // Besides onError in team mode and a failed adapter build, this path shows the
            // no-data view; the next successful load hides it again.
            noDataLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_player_stats, container, false);
        noDataLayout=v.findViewById(R.id.noDataAvailable);
        seasonSpinner = v.findViewById(R.id.seasonSpinner);
        goalsText = v.findViewById(R.id.goals);
        assistsText = v.findViewById(R.id.assists);
        redCardsText = v.findViewById(R.id.redCards);
        yellowCardsText = v.findViewById(R.id.yellowCards);
        shotsPerGameText = v.findViewById(R.id.shotsPerGame);
        recyclerView = v.findViewById(R.id.recyclerView);
        tacklesText = v.findViewById(R.id.tackles);
        accuratePassesText = v.findViewById(R.id.accuratePasses);
        keyPassesText = v.findViewById(R.id.keyPasses);
        savesText = v.findViewById(R.id.saves);
        // Matches the initial statType "goal", so the Goals tab counts as highlighted before any
        // click.
        selectedStatText=goalsText;
        pointsText = v.findViewById(R.id.points);
        spinner = v.findViewById(R.id.spinner);
        mainScrollView = v.findViewById(R.id.mainLayout);
        progressBar = v.findViewById(R.id.progressBar);
        spinnerLayout = v.findViewById(R.id.spinnerLayout);
        Context context = requireContext();
        matchService = new SofaAirtableApi();
        // teamId is read in both modes but passed to requests only in team mode.
        teamId = requireActivity().getIntent().getStringExtra("teamId");
        isTeam = requireActivity().getIntent().getBooleanExtra("isTeam", false);

        if (isTeam) {
            // spinnerLayout is shown only here; in tournament mode it keeps whatever visibility
            // the layout inflates with.
            spinnerLayout.setVisibility(View.VISIBLE);
            // The key argument is built once, here, as "stats" + statType, which is "statsgoal"
            // because statType still holds its initial value.
            SeasonPicker seasonPicker = new SeasonPicker(context, spinner, seasonSpinner, recyclerView, "stats" + statType, new TeamLoadCallback() {
                // Hides the progress bar and shows the no-data view when the seasons fail to load.
                @Override
                public void onError() {
                    progressBar.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                }
                @Override
                public void onSuccess() {
                    // For example, with saves selected, a new season sets statType to "goal",
                    // highlights goalsText with black text and the "Goals" label, returns
                    // savesText to round_border with whiteLight, and makes goalsText the selected
                    // tab.
                    if (!statType.equals("goal")) {
                        statType = "goal";
                        TabColors.apply(PlayerStatsFragment.this, R.color.black,  goalsText);
                        goalsText.setBackgroundResource(R.drawable.color_round_border);
                        pointsText.setText("Goals");
                        selectedStatText.setBackgroundResource(R.drawable.round_border);
                        TabColors.apply(PlayerStatsFragment.this, R.color.whiteLight, selectedStatText);
                        selectedStatText = goalsText;
                    }
                    // Same key names and fallbacks "16" and "41087" as TournamentFixturesLoader and
                    // the tab listeners.
                    tournamentId = PlayerStatsFragment.this.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("tournamentId", "16");
                    seasonId = PlayerStatsFragment.this.requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("seasonId", "41087");
                    // The ids are read here, after the season picker has reported success, not at
                    // view creation, and each success sends a new team request.
                    matchService.loadTeamTopPlayers( playerStatsCallback, teamId, tournamentId, seasonId);

                }
            });
            // Returns without waiting; results arrive through the callback above.
            seasonPicker.load( teamId);
        } else {
            tournamentId = requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("tournamentId", "16");
            seasonId =requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("seasonId", "41087");
            // The response renders whichever statType is set when it arrives.
            matchService.loadTopPlayers(playerStatsCallback, tournamentId, seasonId);
        }
        // Each tab gets its own listener class holding this fragment; they are attached after the
        // first request has been started.
        tacklesText.setOnClickListener(new PlayerTacklesTabListener(this));
         goalsText.setOnClickListener(new PlayerGoalsTabListener(this));
         assistsText.setOnClickListener(new PlayerAssistsTabListener(this));
        yellowCardsText.setOnClickListener(new PlayerYellowCardsTabListener(this));
         redCardsText.setOnClickListener(new PlayerRedCardsTabListener(this));
        shotsPerGameText.setOnClickListener(new PlayerShotsTabListener(this));
        accuratePassesText.setOnClickListener(new PlayerAccuratePassesTabListener(this));
        keyPassesText.setOnClickListener(new PlayerKeyPassesTabListener(this));
       savesText.setOnClickListener(new PlayerSavesTabListener(this));
        return v;
    }
}
