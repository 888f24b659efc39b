/*
 * Lists the events of whichever of eight group tabs is selected, starting with group A.
 * onCreateView binds the views, starts the first load and attaches one click listener per tab.
 * Each listener stores requestedGroupId and calls the football manager with the shared
 * matchCallback. The callback drops results whose first event has another tournament id, sorts the
 * rest by start time and swaps in a new adapter, or shows the no-data layout when nothing arrives
 * or the load fails.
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

public class GroupScoreFragment extends androidx.fragment.app.Fragment {


    // Fragment components

    public TextView groupAText;
    public TextView groupBText;
    public TextView groupCText;
    public TextView groupDText;
    public TextView groupEText;
    public TextView groupFText;
    public TextView groupGText;
    public TextView groupHText;
    public RecyclerView recyclerView;
    public MatchAdapter adapter;
    public ArrayList<Event> events;
    public SofaAirtableApi footballManager;
    /**
     * One callback instance serves the default load and every tab listener, so all results land in
     * the same list.
     */
    public final GroupMatchCallback matchCallback = new GroupMatchCallback();

    /**
     * The group asked for last. An answer for another group comes late, after a newer click, and
     * is dropped.
     */
    public String requestedGroupId;

    /**
     * The tab currently highlighted; listeners compare it by reference to skip repeat clicks, and
     * restyle it before replacing it.
     */
    public TextView selectedGroupText;

    public LinearLayout noDataLayout;
    /**
     * The event list is created once and refilled in place by each accepted result.
     */
    public GroupScoreFragment() {
        events = new ArrayList<>();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_score, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        groupAText = view.findViewById(R.id.groupA);
        groupBText = view.findViewById(R.id.groupB);
        groupCText = view.findViewById(R.id.groupC);
        groupDText = view.findViewById(R.id.groupD);
        groupEText = view.findViewById(R.id.groupE);
        groupFText = view.findViewById(R.id.groupF);
        groupGText = view.findViewById(R.id.groupG);
        groupHText = view.findViewById(R.id.groupH);
        noDataLayout = view.findViewById(R.id.noDataAvailable);


        // Default Selected Text
        selectedGroupText = groupAText;

        requireContext();

        footballManager = new SofaAirtableApi();
        // Group A's id is stored as the request in the same expression, matching the default
        // highlight set above.
        footballManager.loadTournamentEvents(matchCallback,requestedGroupId = "3954");
        groupAText.setOnClickListener(new GroupATabListener(this));

        groupBText.setOnClickListener(new GroupBTabListener(this));

        groupCText.setOnClickListener(new GroupCTabListener(this));

        groupDText.setOnClickListener(new GroupDTabListener(this));
        groupEText.setOnClickListener(new GroupETabListener(this));
        groupFText.setOnClickListener(new GroupFTabListener(this));
        groupGText.setOnClickListener(new GroupGTabListener(this));
        groupHText.setOnClickListener(new GroupHTabListener(this));
        return view;
    }
    final class GroupMatchCallback implements MatchListCallback {
        @Override
        public void onMatchesLoaded(MatchRoot matchRoot) {
            // Only the first event is checked. Example: after a click on group B, requestedGroupId
            // is "3955"; a late answer whose first event has tournament id 3954 gives "3954",
            // which is unequal, so the list is left as is. An empty result skips the check and
            // shows the no-data layout.
            if (!matchRoot.events.isEmpty() && !requestedGroupId.equals("" + matchRoot.events.get(0).tournament.id)) {
                return;
            }

            events.clear();

            events.addAll(matchRoot.events);
            TimestampComparator comparator = new TimestampComparator();
            if(events.size() > 0) {

                Collections.sort(events, comparator);

                // A new adapter is built for every non-empty result; requireContext throws
                // IllegalStateException if the fragment is no longer attached when the answer
                // arrives.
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
        // On failure, the previous events and adapter are kept but hidden behind the no-data
        // layout.
        recyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }

        private final class TimestampComparator implements Comparator<Event> {
            @Override
            public int compare(Event event1, Event event2) {
                // Sorts by ascending start time: for timestamps 100 and 250 the result is -150, so
                // the first event sorts earlier.
                return (int) (event1.startTimestamp - event2.startTimestamp); // Compare by startTimestamp
            }
        }
    }




}
