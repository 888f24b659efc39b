/*
 * Shows a league table in a RecyclerView, filled by one of two paths that onCreateView picks from
 * the host activity's intent. With the "isTeam" extra, a SeasonPicker gets both spinners and the
 * recycler, loads for the team id and reports back through teamLoadCallback. Otherwise the
 * tournament and season ids come from shared preferences, and standingsCallback builds the table
 * from the loaded standings. Both callbacks end loading by hiding the progress bar and choosing
 * between the table and the no-data view.
 */
package app.match;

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
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.StandingsAdapter;
import app.score.SeasonPicker;

import callbacks.StandingsCallback;
import app.listeners.TeamLoadCallback;

import com.dalvelix.worldcup.R;
import com.dalvelix.worldcup.Models.StandingModel;

public class StandingsFragment extends Fragment{

    public RecyclerView standingsRecycler;
    public StandingsAdapter standingsAdapter;
    /**
     * Each path sets only some of these: teamId on the team path, tournamentId and seasonId on the
     * other; the rest stay null.
     */
    public String tournamentId,seasonId,teamId;

    public TextView homePtsView,awayPtsView,totalPtsView,activePtsView;

    public com.dalvelix.worldcup.FootballManager.SofaAirtableApi footballManager;

    public Spinner seasonSpinner,tournamentSpinner;
    public ProgressBar progressBar;
    public NestedScrollView mainLayout;
    public LinearLayout spinnerLayout,noDataLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_p_t_s, viewGroup, false);

        standingsRecycler = view.findViewById(R.id.recyclerView);
        homePtsView = view.findViewById(R.id.homePts);
        awayPtsView = view.findViewById(R.id.awayPts);
        totalPtsView = view.findViewById(R.id.totalPts);

        requireContext();
        footballManager = new com.dalvelix.worldcup.FootballManager.SofaAirtableApi();
        seasonSpinner = view.findViewById(R.id.seasonSpinner);
        tournamentSpinner = view.findViewById(R.id.spinner);
        progressBar = view.findViewById(R.id.progressBar);
        mainLayout = view.findViewById(R.id.mainLayout);

        spinnerLayout = view.findViewById(R.id.spinnerLayout);
        noDataLayout = view.findViewById(R.id.noDataAvailable);

        // A missing "isTeam" extra counts as false and takes the tournament path.
        if (requireActivity().getIntent().getBooleanExtra("isTeam", false)) {
            teamId = requireActivity().getIntent().getStringExtra("teamId");
            // The spinner row is made visible only here; the tournament path leaves it as the
            // layout declares it.
            spinnerLayout.setVisibility(View.VISIBLE);
            tournamentSpinner.setVisibility(View.VISIBLE);
            new SeasonPicker(requireContext(), tournamentSpinner, seasonSpinner, standingsRecycler, "pts", teamLoadCallback).load(teamId);
        } else {
            // Both ids are read from the "seasonId" preferences file, and a missing key falls back
            // to the fixed default string given here.
            tournamentId = requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("tournamentId", "16");
            seasonId = requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("seasonId", "41087");

            // The "total" request matches activePtsView starting at totalPtsView below.
            footballManager.loadStandings(standingsCallback, tournamentId, seasonId, "total");
        }

        // Set on both paths, so the total view is the current filter at start.
        activePtsView = totalPtsView;

        // The home, away and total views each get a listener built with this fragment, whose
        // fields are public.
        homePtsView.setOnClickListener(new HomeFilterClickListener(this));

        awayPtsView.setOnClickListener(new AwayFilterClickListener(this));

        totalPtsView.setOnClickListener(new TotalFilterClickListener(this));

        return view;
    }



    /**
     * Used only on the tournament path. Each success builds a new adapter over
     * standingModel.standings, so a later result replaces the whole table rather than merging into
     * it.
     */
    public final StandingsCallback standingsCallback = new StandingsCallback() {
        @Override
        public void onSuccess(StandingModel standingModel) {
            standingsAdapter = new StandingsAdapter(requireContext(), standingModel.standings);
            standingsRecycler.setAdapter(standingsAdapter);
            standingsRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(requireContext()));
            // Tells the recycler that adapter changes do not alter its own size.
            standingsRecycler.setHasFixedSize(true);
            // The table is shown only here; the no-data view is hidden in the same step so the two
            // never show together after a success.
            mainLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
            Log.d("errorr","success");
        }

        // Leaves mainLayout as it was and only swaps the progress bar for the no-data view.
        @Override
        public void onError(String error) {

            noDataLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            Log.d("errorr",error);
        }
    };

    /**
     * Used on the team path. SeasonPicker receives standingsRecycler and fills it itself, so this
     * callback only toggles visibility. onError shows the no-data view in place of the table.
     */
    public final TeamLoadCallback teamLoadCallback = new TeamLoadCallback() {
        @Override
        public void onError() {
            progressBar.setVisibility(View.GONE);
            mainLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onSuccess() {
            progressBar.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        }
    };

}
