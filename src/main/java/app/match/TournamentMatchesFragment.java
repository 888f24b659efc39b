/*
 * Loads matches for the "customId" intent extra and shows them grouped by competition.
 * onCreateView starts the loadH2h request. The callback walks the events in order, seals a
 * FinalMatch group each time the tournament name changes, and hands the groups to a
 * TournamentAdapter. With no groups, or after a failed load, the no-data layout shows, and the
 * progress bar is hidden either way.
 */
package app.match;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.TournamentAdapter;
import listeners.MatchListCallback;

import com.dalvelix.worldcup.FootballManager.SofaAirtableApi;
import com.dalvelix.worldcup.Models.Event;
import com.dalvelix.worldcup.Models.FinalMatch;
import com.dalvelix.worldcup.Models.MatchRoot;
import com.dalvelix.worldcup.Models.Tournament;
import com.dalvelix.worldcup.R;

import java.util.ArrayList;

public class TournamentMatchesFragment extends Fragment {

    public RecyclerView recyclerView;
    public TournamentAdapter adapter;
    public ProgressBar progressBar;
    public LinearLayout noDataLayout;
    /**
     * Holds the group being filled. It is replaced by a new list after each group is sealed, so
     * sealed FinalMatch objects keep their own list.
     */
    public ArrayList<Event> events=new ArrayList<>();
    public ArrayList<FinalMatch> finalMatches=new ArrayList<>();
    /**
     * Equals finalMatches.size() throughout a load, so add at this index appends.
     */
    public int tournamentGroupCount=0;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_h2_h, container, false);
        // Inflate the layout for this fragment

        recyclerView=view.findViewById(R.id.recyclerView);
        progressBar=view.findViewById(R.id.progressBar);
        noDataLayout=view.findViewById(R.id.noDataAvailable);
        requireContext();
        new SofaAirtableApi().loadH2h(matchCallback,requireActivity().getIntent().getStringExtra("customId"));
        return view;
    }
    public final MatchListCallback matchCallback =new MatchListCallback() {
        @Override
        public void onMatchesLoaded(MatchRoot response) {
            // Consecutive events of the same tournament are collected into one FinalMatch, after
            // the groups of an earlier load are dropped.
            finalMatches.clear();
            events=new ArrayList<>();
            tournamentGroupCount=0;
            // Starts as the text "null", and the i==0 branch opens the first group whatever the
            // first name is.
            String previousName="null";
            Tournament currentTournament=null;
            // Any exception, such as an event with no tournament, skips the adapter setup, so
            // neither the list nor the no-data layout changes.
            try {
                for(int i=0;i<response.events.size();i++){
                    // Only consecutive events are grouped, e.g. names A, A, B, A give three
                    // groups: A with two events, then B and A with one each.
                    if(response.events.get(i).tournament.name.equals(previousName)){

                        currentTournament=response.events.get(i).tournament;

                        events.add(response.events.get(i));
                    }else{
                        if(i==0){
                            currentTournament=response.events.get(i).tournament;
                            events.add(response.events.get(i));

                        }else{
                            FinalMatch finalMatch=new FinalMatch();
                            finalMatch.setTournament(currentTournament);
                            finalMatch.setEvents(events);
                            finalMatches.add(tournamentGroupCount,finalMatch);
                            tournamentGroupCount++;
                            events=new ArrayList<>();
                            currentTournament=response.events.get(i).tournament;

                            events.add(response.events.get(i));
                        }

                        previousName=response.events.get(i).tournament.name;
                    }


                }
                // The group still being built is the last competition.
                if(events.size()>0){
                    FinalMatch finalMatch=new FinalMatch();
                    finalMatch.setTournament(currentTournament);
                    finalMatch.setEvents(events);
                    finalMatches.add(tournamentGroupCount,finalMatch);
                    tournamentGroupCount++;
                }
                if(finalMatches.size()>0) {
                    adapter = new TournamentAdapter(requireContext(), finalMatches);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                    noDataLayout.setVisibility(View.GONE);
                }else{
                    noDataLayout.setVisibility(View.VISIBLE);
                }

            }catch (Exception e){
                Log.d("errorr",e.getLocalizedMessage());
            }



            progressBar.setVisibility(View.GONE);
        }


        @Override
        public void onMatchesFailed() {
            noDataLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    };

}
