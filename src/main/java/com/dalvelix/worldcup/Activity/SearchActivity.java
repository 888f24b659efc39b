/*
 * Searches players, teams or tournaments. The query and tab listeners receive this activity, and
 * each of three callbacks turns its kind of answer into SearchModel rows. SearchAdapter is built
 * once over searchResults, so every callback clears and refills that same list and then calls
 * showResults to redraw. selectedTab starts at the teams tab and query starts empty.
 */
package com.dalvelix.worldcup.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvelix.worldcup.FootballManager.SofaAirtableApi;
import com.dalvelix.worldcup.Models.Player;
import com.dalvelix.worldcup.Models.SearchModel;
import com.dalvelix.worldcup.Models.SearchPlayer;
import com.dalvelix.worldcup.Models.SearchTeam;
import com.dalvelix.worldcup.Models.SearchUniqueTournaments;
import com.dalvelix.worldcup.Models.Team;
import com.dalvelix.worldcup.Models.UniqueTournament;
import com.dalvelix.worldcup.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.ui.SearchPlayersTabListener;
import app.ui.SearchQueryListener;
import app.ui.SearchTeamsTabListener;
import app.ui.SearchTournamentsTabListener;

import app.adapters.SearchAdapter;

import callbacks.SearchPlayersListener;
import callbacks.SearchTeamsListener;
import callbacks.SearchTournamentsListener;

public class SearchActivity extends AppCompatActivity
{
    public SofaAirtableApi dataFetcher;
    public TextView playersTab, teamsTab, tournamentsTab;
    public TextView selectedTab;
    public SearchView searchView;
    public ProgressBar progressBar;
    public String query = "";
    public RecyclerView recyclerView;
    public SearchAdapter resultsAdapter;
    public LinearLayout noDataView;
    /**
     * Passed to SearchAdapter in onCreate; the callbacks only clear it and add to it and never
     * reassign it.
     */
    public ArrayList<SearchModel> searchResults = new ArrayList<>();
    
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        
        recyclerView=findViewById(R.id.recyclerView);
        searchView=findViewById(R.id.searchView);
        progressBar=findViewById(R.id.progressBar);
        
        teamsTab=findViewById(R.id.teams);
        playersTab=findViewById(R.id.players);
        tournamentsTab=findViewById(R.id.tournaments);
        // The teams tab starts out selected.
        selectedTab=teamsTab;
        noDataView=findViewById(R.id.noDataAvailable);
        
     this.dataFetcher = new SofaAirtableApi();

     searchView.setOnQueryTextListener(new SearchQueryListener(this));
     teamsTab.setOnClickListener(new SearchTeamsTabListener(this));
     playersTab.setOnClickListener(new SearchPlayersTabListener(this));
     tournamentsTab.setOnClickListener(new SearchTournamentsTabListener(this));
     
     // The adapter is created once here over searchResults; the callbacks afterwards only notify
     // it.
     this.resultsAdapter = new SearchAdapter(this, this.searchResults);
        this.recyclerView.setAdapter(this.resultsAdapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }
    
    public final SearchPlayersListener playersCallback=new SearchPlayersListener()
    {
            @Override
            public final void onSuccess(SearchPlayer searchPlayer) {
                // Clearing first keeps rows from an earlier query or tab out of this answer.
                searchResults.clear();
                for (Player player : searchPlayer.players) {
                    // Each player row takes the team name as its subtitle and the id as a string,
                    // so a player whose team is null throws here.
                    searchResults.add(new SearchModel(player.name, player.team.name, "player", player.id + ""));
                }
                showResults();
            }
    };
      public final SearchTeamsListener teamsCallback=new SearchTeamsListener()
    {
            @Override
            public final void onSuccess(SearchTeam searchTeam) {
                searchResults.clear();
                for (Team team : searchTeam.teams) {
                    // Team rows get an empty subtitle.
                    searchResults.add(new SearchModel(team.name, "", "team", team.id + ""));
                }
                showResults();
            }
    };
      public final SearchTournamentsListener tournamentsCallback=new SearchTournamentsListener()
    {
            @Override
            public final void onSuccess(SearchUniqueTournaments searchUniqueTournaments) {
                searchResults.clear();
                for (UniqueTournament tournament : searchUniqueTournaments.uniqueTournaments) {
                    // Tournament rows use the category name as their subtitle.
                    searchResults.add(new SearchModel(tournament.name, tournament.category.name, "tournament", tournament.id + ""));
                }
                showResults();
            }
    };

    /**
     * Redraws the list from searchResults; "no data" shows when the answer matched nothing.
     */
    public final void showResults() {
        resultsAdapter.notifyDataSetChanged();
        noDataView.setVisibility(searchResults.isEmpty() ? View.VISIBLE : View.GONE);
    }
    
}
