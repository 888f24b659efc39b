/*
 * Lists events for one of seven round tabs, with the first round loaded and highlighted by
 * default. onCreateView binds the views, creates the football manager, starts the default load and
 * attaches one listener per tab; the listeners request data through the shared matchCallback. Each
 * result replaces the contents of the events list, is sorted by start time and gets a new adapter.
 * An empty result or a failure shows the no-data layout instead.
 */
package app.ui.scores;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import java.util.Comparator;

public class RoundScoreFragment extends androidx.fragment.app.Fragment {



    // Fragment components

    public TextView round1Text;
    public TextView round2Text;
    public TextView round3Text;
    public TextView round16Text;
    public TextView quarterFinalText;
    public TextView semiFinalText;
    public TextView finaleText;
    public RecyclerView recyclerView;
    public MatchAdapter adapter;
    public ArrayList<Event> events;
    public SofaAirtableApi footballManager;

    /**
     * The tab currently highlighted; listeners compare against it by reference and restyle it
     * before replacing it.
     */
    public TextView selectedRoundText;

   /**
    * Shared by the default load and every tab listener.
    */
   public final MatchDataCallback matchCallback = new MatchDataCallback();

    public LinearLayout noDataLayout;

    public RoundScoreFragment()
    {
        // Created once so the callback can clear and refill the same list.
        events = new ArrayList<>();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_round_score, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        round1Text = view.findViewById(R.id.round1);
        round2Text = view.findViewById(R.id.round2);
        round3Text = view.findViewById(R.id.round3);
        round16Text = view.findViewById(R.id.round16);
        quarterFinalText = view.findViewById(R.id.quarterFinal);
        semiFinalText = view.findViewById(R.id.semiFinal);
        finaleText = view.findViewById(R.id.finale);
        noDataLayout = view.findViewById(R.id.noDataAvailable);

        // Default Round

        selectedRoundText = round1Text;

        requireContext();

        // On Default Load Round 1

        footballManager = new SofaAirtableApi();
        // Same arguments as RoundOneTabListener, which matches round1Text being preselected above.
        footballManager.loadUniqueTournamentEvents(matchCallback, "16", "41087", "round",1);
                round1Text.setOnClickListener(new RoundOneTabListener(this));

        round2Text.setOnClickListener(new RoundTwoClickListener(this));

        round3Text.setOnClickListener(new RoundThreeClickListener(this));

        round16Text.setOnClickListener(new RoundOf16ClickListener(this));

        quarterFinalText.setOnClickListener(new QuarterFinalClickListener(this));

        semiFinalText.setOnClickListener(new SemiFinalClickListener(this));

        finaleText.setOnClickListener(new FinaleClickListener(this));

        return view;
    }



    final class MatchDataCallback implements MatchListCallback {
        @Override
        public void onMatchesLoaded(MatchRoot matchRoot) {
             // Results are not checked against the request that caused them, so whichever result
             // arrives last is the one shown.
             events.clear();

            events.addAll(matchRoot.events);

            TimestampComparator comparator = new TimestampComparator();
            // An empty result hides the list and shows the no-data layout.
            if(events.size() > 0) {

                Collections.sort(events, comparator);

                // A new adapter and layout manager are set for each non-empty result;
                // requireContext throws IllegalStateException if the fragment has detached.
                adapter = new MatchAdapter(requireContext(), events, true);

                // setup the recyclerview
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                noDataLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            else
            {
                noDataLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

        }

        @Override
        public void onMatchesFailed() {
            // A failure keeps the earlier list but hides it.
            noDataLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        private final class TimestampComparator implements Comparator<Event> {
            @Override
            public int compare(Event event1, Event event2) {
                // Sorts by ascending start time: for 300 and 120 the result is 180, so event2
                // sorts first.
                return (int) (event1.startTimestamp - event2.startTimestamp); // Compare by startTimestamp
            }
        }
    }
}
