/*
 * Shows top-team rankings for a tournament season, one statistic at a time. onCreateView binds the
 * five tab labels, list, scroll container, progress bar and no-data panel. Outside team mode it
 * starts loadTopTeams. It then attaches a listener object holding this fragment to each tab label.
 * The shared callback reads statType when a result arrives to pick which topTeams list to show, so
 * statType must be set before a request whose answer should use it.
 */
package app.pribemex;

import android.content.Context;
import android.os.Bundle;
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

import app.adapters.TopTeamAdapter;
import listeners.TopPlayersListener;

import com.dalvelix.worldcup.FootballManager.SofaAirtableApi;
import com.dalvelix.worldcup.Models.TopPlayersModel;
import com.dalvelix.worldcup.R;

public class TeamStatsFragment extends Fragment {



    public TextView goalsText;
    public TextView assistsText;
    public TextView yellowCardsText;
    public TextView redCardsText;
    public TextView shotsPerGameText;
    /**
     * Tab currently treated as selected; starts as the goals label.
     */
    public TextView selectedTab;

    public RecyclerView recyclerView;
    public TopTeamAdapter adapter;
    public TextView pointsText;
    public NestedScrollView mainLayout;
    public ProgressBar progressBar;
    public LinearLayout noDataLayout;
    public SofaAirtableApi api;

    public String tournamentId;
    public String seasonId;

    /**
     * Key that picks the ranking list in the callback; its initial value "goal" matches goalsText
     * being the initial selectedTab.
     */
    public String statType = "goal";

    public final TopPlayersListener callback = new TopPlayersListener() {
        @Override
        public void onSuccess(TopPlayersModel topPlayersModel) {


            // Maps statType to a topTeams list and passes statType on to the adapter: "assist"
            // draws on accuratePasses and "shotPerGame" on shots. For any other value no case
            // runs, and adapter keeps what it held before, which is null on the first result.
            switch (statType) {
                case "goal":
                    adapter = new TopTeamAdapter(requireContext(), topPlayersModel.topTeams.goalsScored, statType);
                    break;

                case "assist":
                    adapter = new TopTeamAdapter(requireContext(), topPlayersModel.topTeams.accuratePasses, statType);
                    break;

                case "shotPerGame":
                    adapter = new TopTeamAdapter(requireContext(), topPlayersModel.topTeams.shots, statType);
                    break;

                case "redCard":
                    adapter = new TopTeamAdapter(requireContext(), topPlayersModel.topTeams.redCards, statType);
                    break;

                case "yellowCard":
                    adapter = new TopTeamAdapter(requireContext(), topPlayersModel.topTeams.yellowCards, statType);
                    break;
            }
            recyclerView.setAdapter(adapter);
            // Tells RecyclerView that adapter content changes do not alter its own size, so it can
            // skip a full relayout on updates.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            // All three visibilities are set, so a success after an earlier failure hides the
            // no-data panel again and reveals the content.
            mainLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
        }

        @Override
        public void onFailure() {
            // Failure leaves mainLayout as it was and shows the no-data panel in place of the
            // progress bar.
            progressBar.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    };

    public TeamStatsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_stats, container, false);

        goalsText = view.findViewById(R.id.goals);
        assistsText = view.findViewById(R.id.assists);
        redCardsText = view.findViewById(R.id.redCards);
        yellowCardsText = view.findViewById(R.id.yellowCards);
        shotsPerGameText = view.findViewById(R.id.shotsPerGame);

        recyclerView = view.findViewById(R.id.recyclerView);
        // Goals is the default tab, consistent with statType starting as "goal".
        selectedTab = goalsText;
        pointsText = view.findViewById(R.id.points);
        mainLayout = view.findViewById(R.id.mainLayout);
        progressBar = view.findViewById(R.id.progressBar);
        Spinner spinnerPlayer = view.findViewById(R.id.spinner);
        noDataLayout = view.findViewById(R.id.noDataAvailable);
        requireContext();
        api = new SofaAirtableApi();
        // Only the non-team branch starts a request. That branch reads tournament and season from
        // the seasonId preferences file, with defaults used when nothing is stored.
        if (requireActivity().getIntent().getBooleanExtra("isTeam", false)) {
            String teamId = requireActivity().getIntent().getStringExtra("teamId");
        } else {
            tournamentId = requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("tournamentId", "16");
            seasonId = requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("seasonId", "41087");
            api.loadTopTeams(callback, tournamentId, seasonId);
        }

        // Each tab label gets its own listener instance constructed with this fragment, whose
        // fields are all public.
        goalsText.setOnClickListener(new TeamGoalsTabListener(this));
        assistsText.setOnClickListener(new TeamAssistsTabListener(this));
        yellowCardsText.setOnClickListener(new TeamYellowCardsTabListener(this));
        redCardsText.setOnClickListener(new TeamRedCardsTabListener(this));
        shotsPerGameText.setOnClickListener(new TeamShotsTabListener(this));

        return view;
    }
}
