/*
 * Shows a list of finished matches, either for one team or for one tournament season. onCreateView
 * inflates the layout, binds the progress bar and list, then asks SofaAirtableApi for events with
 * the "last" filter and page 0. The shared callback later sorts the returned events, builds the
 * adapter and hides the progress bar. The callback touches views bound in onCreateView, so the
 * request must start only after they are set.
 */
package app.pribemex;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MatchAdapter;
import listeners.MatchListCallback;

import com.dalvelix.worldcup.FootballManager.SofaAirtableApi;
import com.dalvelix.worldcup.Models.Event;
import com.dalvelix.worldcup.Models.MatchRoot;
import com.dalvelix.worldcup.R;

import java.util.ArrayList;
import java.util.Collections;

public class MatchResultsFragment extends Fragment {
    public MatchAdapter adapter;
    public String tournamentId;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public SofaAirtableApi api;
    /**
     * Backing list handed to the adapter; results are appended and the list is never cleared here,
     * so each delivery adds to whatever earlier ones put in.
     */
    public ArrayList<Event> events = new ArrayList<>();
    public final MatchListCallback callback = new MatchListCallback() {
        @Override
        public void onMatchesLoaded(MatchRoot matchRoot) {
            events.addAll(matchRoot.events);
            // Sorting happens before the adapter is built, so the list is created already in
            // LatestStartFirstComparator's order.
            Collections.sort(events, new LatestStartFirstComparator());
            // requireContext throws IllegalStateException if the fragment has been detached by the
            // time the response arrives.
            adapter = new MatchAdapter(requireContext(), events, true);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onMatchesFailed() {
            progressBar.setVisibility(View.GONE);
        }
    };

    public MatchResultsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result, container, false);
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.recyclerView);
        // The result is discarded; the only effect is to throw IllegalStateException early if the
        // fragment is not attached to a context.
        requireContext();
        api = new SofaAirtableApi();

        try {
            // The hosting activity's intent picks the mode. With isTeam true the team's events are
            // loaded by teamId; otherwise tournament and season come from the seasonId preferences
            // file, falling back to the given defaults when nothing is stored.
            if (requireActivity().getIntent().getBooleanExtra("isTeam", false)) {
                api.loadTeamEvents(callback, requireActivity().getIntent().getStringExtra("teamId"), "last", 0);
            } else {
                tournamentId = requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("tournamentId", "16");
                String seasonId = requireActivity().getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("seasonId", "41087");
                api.loadUniqueTournamentEvents(callback, tournamentId, seasonId, "last", 0);
            }


        } catch (Exception e) {
            // Any exception while reading the intent or preferences or starting the request is
            // only printed, so the view is still returned and the progress bar stays visible.
            e.printStackTrace();
        }
        return view;
    }
}
