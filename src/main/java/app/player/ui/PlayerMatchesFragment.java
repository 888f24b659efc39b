/*
 * Lists a player's matches grouped by tournament. onCreateView binds the RecyclerView, reads the
 * player id from the activity intent, and asks a new SofaScoreClient for the player's events with
 * matchesCallback. When the events arrive, the callback walks them in order and starts a new
 * FinalMatch group each time the tournament name changes. It then sets a fresh TournamentAdapter
 * over the group list. The fields events, finalMatches and tournamentGroupCount hold the grouping
 * state, and the callback resets them at the start of each load.
 */
package app.player.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.TournamentAdapter;
import listeners.MatchListCallback;

import com.dalvelix.worldcup.FootballManager.SofaScoreClient;
import com.dalvelix.worldcup.Models.Event;
import com.dalvelix.worldcup.Models.FinalMatch;
import com.dalvelix.worldcup.Models.MatchRoot;
import com.dalvelix.worldcup.Models.Tournament;
import com.dalvelix.worldcup.R;

import java.util.ArrayList;

public class PlayerMatchesFragment extends Fragment {

    /**
     * Has no adapter until a load succeeds, so it stays empty on failure.
     */
    public RecyclerView recyclerView;

    public TournamentAdapter matchesAdapter;

    /**
     * Holds the group currently being built. It is replaced with a new list after each group is
     * closed, so finished groups never share a list.
     */
    public ArrayList<Event> events = new ArrayList<>();
    /**
     * Reused across loads and handed to the adapter, which reads the groups from it.
     */
    public ArrayList<FinalMatch> finalMatches = new ArrayList<>();

    /**
     * The number of groups appended so far, used as the insert index.
     */
    public int tournamentGroupCount = 0;

    public PlayerMatchesFragment() {
        // Required empty public constructor
    }
    public String playerId;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_player_matches, container, false);


        recyclerView = view.findViewById(R.id.recyclerView);
        // Any exception here, for example a null activity, is printed and the empty view is still
        // returned.
        try{


            playerId= getActivity().getIntent().getStringExtra("playerId");

            getContext();
            SofaScoreClient footballManager = new SofaScoreClient();

            footballManager.fetchPlayerEvents(matchesCallback,playerId);
        }catch(Exception e){
            e.printStackTrace();
        }


        return view;
    }

    /**
     * Field initializers run when the fragment is constructed, so this callback already exists
     * when onCreateView passes it to the client.
     */
    public final MatchListCallback matchesCallback = new MatchListCallback() {
        @Override
        public void onMatchesFailed() {

        }

        @Override
        public void onMatchesLoaded(MatchRoot matchRoot) {
            // Any exception, for example an event with no tournament, is only logged, and no
            // adapter is set. The groups of an earlier load are dropped first.
            finalMatches.clear();
            events = new ArrayList<>();
            tournamentGroupCount = 0;
            try {
                Tournament tournament = null;
                // Starts as a sentinel so that the first event is handled by the i == 0 branch. If
                // the first tournament is literally named "null", the matching branch adds it to
                // the group in the same way.
                String tourName = "null";
                // Group consecutive events by tournament
                for (int i = 0; i < matchRoot.events.size(); i++) {

                    // Groups by name and merges only consecutive runs. For example, names A, A, B,
                    // A give three groups: A with 2 events, B with 1, and A with 1.
                    if (matchRoot.events.get(i).tournament.name.equals(tourName)) {
                        tournament = matchRoot.events.get(i).tournament;
                        events.add(matchRoot.events.get(i));

                    } else {
                        // The first event opens the first group without emitting an empty group
                        // before it.
                        if (i == 0) {
                            events.add(matchRoot.events.get(i));
                            tournament = matchRoot.events.get(i).tournament;


                        } else {
                            // Closes the previous group with the tournament of its last event,
                            // then starts the next group with the current event.
                            FinalMatch finalMatch = new FinalMatch();
                            finalMatch.setTournament(tournament);
                            finalMatch.setEvents(events);
                            // tournamentGroupCount equals finalMatches.size() here, so the insert
                            // appends and groups stay in event order.
                            finalMatches.add(tournamentGroupCount, finalMatch);
                            tournamentGroupCount++;
                            events = new ArrayList<>();
                            tournament = matchRoot.events.get(i).tournament;
                            events.add(matchRoot.events.get(i));


                        }
                        // Updated only when the name changes, since equal names keep the same
                        // value.
                        tourName = matchRoot.events.get(i).tournament.name;

                    }
                }
                // Appends the final open group. With no events at all this is skipped and the
                // adapter receives an empty list.
                if (!events.isEmpty()) {
                    FinalMatch finalMatch = new FinalMatch();
                    finalMatch.setTournament(tournament);
                    finalMatch.setEvents(events);
                    finalMatches.add(tournamentGroupCount, finalMatch);
                    tournamentGroupCount++;
                }
                Log.d("updated", "bumper" + tournamentGroupCount);
                matchesAdapter = new TournamentAdapter(getContext(), finalMatches);
                recyclerView.setAdapter(matchesAdapter);
                // Tells the RecyclerView that its own size does not change when the adapter
                // content changes.
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));











            } catch (Exception e) {
                Log.d("errorr",e.getLocalizedMessage());
            }
        }


    };


}
