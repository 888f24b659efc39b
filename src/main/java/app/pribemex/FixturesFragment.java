/*
 * Shows upcoming matches as a list. In team mode, chosen by the isTeam intent extra, onCreateView
 * requests the team's "next" events at once; otherwise it posts a TournamentFixturesLoader on
 * handler to run one second later. Both routes report to matchCallback, which appends the new
 * events, sorts the whole list by start time with EventStartComparator, binds a fresh MatchAdapter
 * and hides the progress bar. pageCount is passed with each request and grows by one per
 * successful load.
 */
package app.pribemex;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MatchAdapter;

import com.dalvelix.worldcup.FootballManager.SofaAirtableApi;
import com.dalvelix.worldcup.Models.Event;
import com.dalvelix.worldcup.Models.MatchRoot;
import com.dalvelix.worldcup.R;

import java.util.ArrayList;
import java.util.Collections;

import listeners.MatchListCallback;

public class FixturesFragment extends Fragment {
    /**
     * Grows across loads: each success appends to it, so it holds every page received so far, not
     * just the latest.
     */
    public ArrayList<Event> events = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public MatchAdapter eventAdapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public SofaAirtableApi matchService;
    public String tournamentId, seasonId;
    public int pageCount = 0;
    /** Holds the delayed tournament load, which is dropped when the fragment is destroyed. */
    public final Handler handler = new Handler();
    public final MatchListCallback matchCallback=new MatchListCallback() {


        @Override
        public void onMatchesLoaded(MatchRoot matchModel) {
            events.addAll(matchModel.events);
            EventStartComparator eventSorter=new EventStartComparator();
            Collections.sort(events,eventSorter);
            // A new adapter over the whole merged list replaces the old one on every success,
            // rather than the old one being told about the added items.
            eventAdapter = new MatchAdapter(requireContext(), events,true);
            recyclerView.setAdapter(eventAdapter);
            recyclerView.setLayoutManager(layoutManager);
            progressBar.setVisibility(View.GONE);

            // Counted only on success, so a failed load leaves pageCount where it was.
            pageCount=pageCount+1;
        }

        @Override
        public void onMatchesFailed() {

            // The list keeps whatever it last showed; only the progress bar is hidden.
            progressBar.setVisibility(View.GONE);

        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fixtures, container, false);

        recyclerView = view.findViewById(R.id.recyclerView);
        progressBar = view.findViewById(R.id.progressBar);
        layoutManager = new LinearLayoutManager(requireContext());
        requireContext();
        matchService = new SofaAirtableApi();
        try{
        boolean isTeam = requireActivity().getIntent().getBooleanExtra("isTeam", false);
        if (isTeam) {

            final String  teamId = requireActivity().getIntent().getStringExtra("teamId");
            // pageCount is still 0 on a fresh fragment, so this asks for the first page of the
            // team's next events.
            matchService.loadTeamEvents( matchCallback, teamId, "next", pageCount);
        }
        else {
            // The post runs after 1000 ms on the looper of the thread that constructed this
            // fragment, where handler was created.
            handler.postDelayed(new TournamentFixturesLoader(this), 1000);
      }}catch (Exception ex){
            // This catch covers only the synchronous setup above, and any failure there loads the
            // fallback tournament and season. An exception inside the delayed
            // TournamentFixturesLoader happens later and never reaches it.
            matchService.loadUniqueTournamentEvents( matchCallback, "16", "41087", "next", pageCount);
            ex.printStackTrace();
        }

        return view;
    }

    @Override
    public final void onDestroy() {
        // TournamentFixturesLoader reads the host activity, which is gone once the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
