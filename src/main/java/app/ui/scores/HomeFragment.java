/*
 * Builds the home screen from requests sent in onCreateView: top players per stat category, the
 * tournament's "last" match page (sent twice), and the news feed. Each request is answered by one
 * of the listener fields, which fills its own row or hides that row's heading. The "last" page
 * feeds two rows. Finished matches go straight into their own adapter. Live matches are collected
 * in events, and a "next" page request then appends upcoming matches to that same list. A
 * RefreshTimer started here re-runs only the live-match request each minute, and onDestroy cancels
 * it.
 */
package app.ui.scores;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.adapters.HomeAdapter;
import app.adapters.HomeEventAdapter;
import app.adapters.NewsAdapter;
import app.adapters.StatCardAdapter;


import com.dalvelix.worldcup.FootballManager.LiveScoreNewsClient;
import com.dalvelix.worldcup.FootballManager.SofaAirtableApi;
import com.dalvelix.worldcup.Miscellaneous.LinearLayoutManagerWrapper;
import com.dalvelix.worldcup.Models.Event;
import com.dalvelix.worldcup.Models.Goal;
import com.dalvelix.worldcup.Models.MatchRoot;
import com.dalvelix.worldcup.Models.StatModel;
import com.dalvelix.worldcup.Models.TopPlayersModel;
import com.dalvelix.worldcup.NewsModels.Articles;
import com.dalvelix.worldcup.NewsModels.NewsModel;
import com.dalvelix.worldcup.R;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator2;

import listeners.MatchListCallback;
import listeners.NewsListener;
import listeners.TopPlayersListener;

public class HomeFragment extends Fragment {

    /**
     * Rows of the home screen: top-player stat cards, live and upcoming matches paged one at a
     * time, news, and finished matches.
     */
    public RecyclerView statsRecycler,upcomingMatchesRecycler,latestNewsRecycler,finishedMatchesRecycler;

    /**
     * Section headings; each listener shows or hides its own heading depending on whether its row
     * got data.
     */
    public TextView finishedGamesLabel,upcomingGamesLabel,statsLabel;
    /**
     * Dot indicator for the upcoming row, driven by snapHelper so that the dots follow the snapped
     * page.
     */
    public CircleIndicator2 pageIndicator;


    /**
     * Cards for the stat row. They are cleared at the start of each top-players answer and
     * appended by addTopPlayerStat, at most one card per category.
     */
    public ArrayList<StatModel> statModels = new ArrayList<>();


    /**
     * Category the next addTopPlayerStat call works on. onSuccess sets it just before each call,
     * and the helper uses it both to pick the statistic and as the card's label.
     */
    public String statCategory = "goals";


    /**
     * News client, created with each new view; newsListener binds its answer into the news row.
     */
    public LiveScoreNewsClient newsApi;
    public StatCardAdapter statsAdapter;
    public NewsAdapter latestNewsAdapter;
    public HomeEventAdapter upcomingMatchesAdapter;
    public HomeAdapter finishedMatchesAdapter;
    public PagerSnapHelper snapHelper;

    /**
     * Match-data client shared by the first requests, by the listeners that chain the "next"
     * request, and by RefreshTimer, which reaches it through this field.
     */
    public SofaAirtableApi matchesApi;

    /**
     * Overlay shown while data loads; it is hidden after a fixed delay, not by any answer.
     */
    public LinearLayout loadingLayout;

    /**
     * Backing list for the upcoming row: in-progress matches first, then the "next" page. Two
     * callbacks write to it, and upcomingListener calls refresh() on the existing adapter.
     */
    public ArrayList<Event> events = new ArrayList<>();

    // Whether the upcoming matches still have to be requested
    public boolean fetchPending = true;

    /**
     * Kept as a field after the ids are written below; nothing else in this class writes through
     * it.
     */
    public SharedPreferences.Editor prefsEditor;

    /** The latest link of the once-a-minute reload chain; cancelling it ends the chain. */
    public CountDownTimer refreshTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Writes the season and tournament ids into the private preferences file "seasonId" each
        // time the view is created, overwriting earlier values; apply() saves them in the
        // background. They are the same ids the requests below pass.
        SharedPreferences prefs = requireActivity().getSharedPreferences("seasonId", requireActivity().MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.putString("seasonId", "41087");
        prefsEditor.putString("tournamentId", "16");
        prefsEditor.apply();
        statsRecycler = view.findViewById(R.id.statsRecycler);
        upcomingMatchesRecycler = view.findViewById(R.id.upcomingMatchesRecycler);
        finishedMatchesRecycler = view.findViewById(R.id.finishedMatchesRecycler);
        latestNewsRecycler = view.findViewById(R.id.latestNewsRecycler);
        finishedGamesLabel = view.findViewById(R.id.finishedGames);
        upcomingGamesLabel = view.findViewById(R.id.upcomingGames);
        pageIndicator = view.findViewById(R.id.indicator);
        statsLabel = view.findViewById(R.id.stats);
        snapHelper = new PagerSnapHelper();
        loadingLayout = view.findViewById(R.id.sec);
        requireContext();
        matchesApi = new SofaAirtableApi();
        requireContext();
        newsApi = new LiveScoreNewsClient();

        // The snap helper makes the upcoming row settle on one match per swipe. The same helper is
        // handed to the indicator so its dots follow the snapped position.
        snapHelper.attachToRecyclerView(upcomingMatchesRecycler);
        // The adapter keeps the events list itself, so changes the listeners make later reach it
        // without a new adapter being built.
        upcomingMatchesAdapter = new HomeEventAdapter(requireContext(),events);
        upcomingMatchesRecycler.setAdapter(upcomingMatchesAdapter);
        upcomingMatchesRecycler.setHasFixedSize(true);
        upcomingMatchesRecycler.setLayoutManager(new LinearLayoutManagerWrapper(requireContext()));
        pageIndicator.attachToRecyclerView(upcomingMatchesRecycler,snapHelper);
        // Top players for the same tournament and season ids; topPlayersListener turns the answer
        // into stat cards.
        matchesApi.loadTopPlayers(topPlayersListener,"16","41087");
        // Both requests fetch the same "last" page. lastMatchesListener keeps only live matches
        // and triggers the "next" request. finishedListener keeps the finished ones.
        matchesApi.loadUniqueTournamentEvents(lastMatchesListener, "16", "41087", "last", 0);
        matchesApi.loadUniqueTournamentEvents(finishedListener,"16","41087","last",0);
        newsApi.fetchNews(newsListener);
        // start() returns the timer, so refreshTimer holds the running instance that onDestroy can
        // cancel; each RefreshTimer link replaces it with the next one.
        refreshTimer = new RefreshTimer(this).start();
        // Hides the loading overlay 1.5 s after the view is built, whether or not any answer has
        // arrived. The Handler posts to the looper of the thread running onCreateView.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingLayout.setVisibility(View.GONE);
            }
        }, 1500);
        return view;
    }
    /**
     * Any status other than exactly "inprogress", including unknown ones, counts as finished. Live
     * matches are left to lastMatchesListener, not shown in this row.
     */
    public final MatchListCallback finishedListener = new MatchListCallback() {
        @Override
        public void onMatchesLoaded(MatchRoot responseBody) {
            // Filters the "last" page. For example, statuses inprogress, finished and canceled
            // give a row holding the finished and canceled matches.
            ArrayList<Event> finishedEvents = new ArrayList<>();
            for(Event event: responseBody.events){
                if (!event.status.type.equals("inprogress")){
                    finishedEvents.add(event);
                }
            }
            // A fresh adapter and a horizontal, reversed, end-stacked layout manager are set on
            // every non-empty answer, replacing any earlier row instead of updating it.
            if (finishedEvents.size()>0){
                finishedMatchesAdapter = new HomeAdapter(requireContext(),finishedEvents);
                finishedMatchesRecycler.setAdapter(finishedMatchesAdapter);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, true);
                linearLayoutManager.setStackFromEnd(true);
                finishedMatchesRecycler.setLayoutManager(linearLayoutManager);
                finishedGamesLabel.setVisibility(View.VISIBLE);
            }else {
                finishedGamesLabel.setVisibility(View.GONE);
            }
        }

        @Override
        public void onMatchesFailed() {
            // Only the heading is hidden; a row set by an earlier answer stays.
            finishedGamesLabel.setVisibility(View.GONE);
        }
    };

    /**
     * Also run every minute by RefreshTimer. Finding live matches resets events once and re-arms
     * the "next" request, so the upcoming row is rebuilt around all of them.
     */
    public final MatchListCallback lastMatchesListener = new MatchListCallback() {
        @Override
        public void onMatchesLoaded(MatchRoot responseBody) {
            // Makes sure events is emptied at most once per answer, on the first live match, so
            // every live match of this answer is kept. For example, live A and B give events = [A,
            // B]; with no live match the list is left as it was.
            boolean cleared = false;
            for (Event event : responseBody.events) {
                if (event.status.type.equals("inprogress")) {
                    if (!cleared) {
                        events.clear();
                        cleared = true;
                    }
                    // Any live match re-arms the "next" request, so each refresh that finds live
                    // matches rebuilds the list as those matches followed by a new "next" page.
                    fetchPending = true;
                    events.add(event);
                }
            }
            // fetchPending starts true, so the first answer always requests the "next" page, even
            // with no live match. Later answers that find none request nothing, and the row keeps
            // its content.
            if (fetchPending) {
                matchesApi.loadUniqueTournamentEvents(upcomingListener, "16", "41087", "next", 0);
                fetchPending = false;
            }
        }

        @Override
        public void onMatchesFailed() {
            // A failed "last" request still lets the first "next" request go out, so upcoming
            // matches can appear without live data.
            if (fetchPending) {
                matchesApi.loadUniqueTournamentEvents(upcomingListener, "16", "41087", "next", 0);
                fetchPending = false;
            }
        }
    };

    /**
     * Appends the "next" page after any live matches lastMatchesListener put in events. For
     * example, 2 live plus 10 upcoming give 12 pages. The existing adapter is told through
     * refresh() rather than being replaced.
     */
    public final MatchListCallback upcomingListener = new MatchListCallback() {
        @Override
        public void onMatchesLoaded(MatchRoot responseBody) {
            events.addAll(responseBody.events);
            if (events.size()>0) {
                upcomingMatchesAdapter.refresh();
                // Attached again with the same snap helper as in onCreateView, after the list has
                // changed.
                pageIndicator.attachToRecyclerView(upcomingMatchesRecycler,snapHelper);
                upcomingGamesLabel.setVisibility(View.VISIBLE);
                pageIndicator.setVisibility(View.VISIBLE);
                upcomingMatchesRecycler.setVisibility(View.VISIBLE);
            } else {
                upcomingGamesLabel.setVisibility(View.GONE);
                pageIndicator.setVisibility(View.GONE);
                upcomingMatchesRecycler.setVisibility(View.GONE);
            }
        }

        @Override
        public void onMatchesFailed() {
            // The rows are hidden, but events keeps whatever live matches it holds until a later
            // answer clears it.
            upcomingGamesLabel.setVisibility(View.GONE);
            pageIndicator.setVisibility(View.GONE);
            upcomingMatchesRecycler.setVisibility(View.GONE);
        }
    };

    public final NewsListener newsListener = new NewsListener() {
        @Override
        public void onNewsLoaded(NewsModel body) {
            // Any exception while binding, such as a null pageProps, is caught and logged under
            // "errorr", and the news row stays empty.
            try {
                Context context = requireContext();
                ArrayList<Articles> articles = body.pageProps.articles;
                // The result is unused. The call throws IllegalStateException when the fragment
                // has no activity, and the catch turns that into a log entry.
                requireActivity();
                latestNewsAdapter = new NewsAdapter(context,articles);
                latestNewsRecycler.setAdapter(latestNewsAdapter);
                latestNewsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
                latestNewsRecycler.setHasFixedSize(true);
            }catch (Exception e){
                Log.d("errorr",e.getLocalizedMessage());
            }
        }


        @Override
        public void onNewsFailed(String msg) {
            // A failed request is only logged; the news row stays as it was.
            Log.d("errorr",msg);
        }
    };

    public final TopPlayersListener topPlayersListener = new TopPlayersListener() {
        @Override
        public void onSuccess(TopPlayersModel responseBody) {
            // An exception in one category skips the rest. Cards added before it stay and are
            // still shown below. The cards of an earlier answer are dropped first.
            statModels.clear();
            try {
                // Each present category sets statCategory before the helper call, because the
                // helper reads the category from the fragment rather than from its arguments. The
                // checks run in a fixed order, goals through total shots, which becomes the card
                // order. For example, only goals and saves present give two cards: goals, then
                // saves.
                if (responseBody.topPlayers.goals!=null){
                    statCategory = "goals";
                    ArrayList<Goal>playerModel = responseBody.topPlayers.goals;
                    addTopPlayerStat(HomeFragment.this, playerModel);

                }
                if (responseBody.topPlayers.assists!=null){
                    statCategory = "assists";
                    ArrayList<Goal>playerModel = responseBody.topPlayers.assists;
                    addTopPlayerStat(HomeFragment.this, playerModel);

                }
                if (responseBody.topPlayers.tackles!=null){
                    statCategory = "tackles";
                    ArrayList<Goal>playerModel = responseBody.topPlayers.tackles;
                    addTopPlayerStat(HomeFragment.this, playerModel);

                }
                if (responseBody.topPlayers.keyPasses!=null){
                    statCategory = "key passes";
                    ArrayList<Goal>playerModel = responseBody.topPlayers.keyPasses;
                    addTopPlayerStat(HomeFragment.this, playerModel);

                }
                if (responseBody.topPlayers.accuratePasses!=null){
                    statCategory = "accurate passes";
                    ArrayList<Goal>playerModel = responseBody.topPlayers.accuratePasses;
                    addTopPlayerStat(HomeFragment.this, playerModel);

                }
                if (responseBody.topPlayers.yellowCards!=null){
                    statCategory = "yellow cards";
                    ArrayList<Goal>playerModel = responseBody.topPlayers.yellowCards;
                    addTopPlayerStat(HomeFragment.this, playerModel);

                }
                if (responseBody.topPlayers.redCards!=null){
                    statCategory = "red cards";
                    ArrayList<Goal>playerModel = responseBody.topPlayers.redCards;
                    addTopPlayerStat(HomeFragment.this, playerModel);

                }
                if (responseBody.topPlayers.saves!=null){
                    statCategory = "saves";
                    ArrayList<Goal>playerModel = responseBody.topPlayers.saves;
                    addTopPlayerStat(HomeFragment.this, playerModel);

                }
                if (responseBody.topPlayers.totalShots!=null){
                    statCategory = "total shots";
                    ArrayList<Goal>playerModel = responseBody.topPlayers.totalShots;
                    addTopPlayerStat(HomeFragment.this, playerModel);

                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // The adapter is built on statModels itself. The row scrolls horizontally, and the
            // heading shows only when at least one card exists.
            if (statModels.size()>0) {

                 statsAdapter = new StatCardAdapter(requireContext(), statModels);

                statsRecycler.setAdapter(statsAdapter);

                statsRecycler.setHasFixedSize(true);

                statsLabel.setVisibility(View.VISIBLE);

                statsRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
            } else {
                statsLabel.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFailure() {
            // Only the heading is hidden; the adapter set by an earlier answer stays on the row.
            statsLabel.setVisibility(View.GONE);
        }
    };



    /**
     * Uses only the first entry of the list; an empty list adds no card. For "saves", the value
     * shown is statistics.saves of that first player.
     */
    public static void addTopPlayerStat(HomeFragment home, ArrayList<Goal>playerModel){
        // Guards the get(0) calls below against an empty list.
        if (playerModel.isEmpty()) {
            return;
        }
        // Stays empty when statCategory matches no case. For example, statCategory "assists" with
        // a first player who has 3 assists gives the value "3".
        String description = "";
        // A switch on a String compares with equals, so the labels set in onSuccess must match
        // these cases exactly.
        switch (home.statCategory){
            case "goals":
                description = String.valueOf(playerModel.get(0).statistics.goals);
                break;
            case "assists":
                description = String.valueOf(playerModel.get(0).statistics.assists);
                break;
            case "tackles":
                description = String.valueOf(playerModel.get(0).statistics.tackles);
                break;
            case "key passes":
                description = String.valueOf(playerModel.get(0).statistics.keyPasses);
                break;
            case "accurate passes":
                description = String.valueOf(playerModel.get(0).statistics.accuratePasses);
                break;
            case "yellow cards":
                description = String.valueOf(playerModel.get(0).statistics.yellowCards);
                break;
            case "red cards":
                description = String.valueOf(playerModel.get(0).statistics.redCards);
                break;
            case "saves":
                description = String.valueOf(playerModel.get(0).statistics.saves);
                break;
            case "total shots":
                description = String.valueOf(playerModel.get(0).statistics.totalShots);
                break;
        }

        // The card image address is built from the first player's id.
        String icon = "https://api.sofascore.app/api/v1/player/" + playerModel.get(0).player.id + "/image";
        String playerName = playerModel.get(0).player.shortName;
        // The arguments are image address, short name, category label and value text. Each card is
        // appended, so the cards keep the order of the calls.
        StatModel stat = new StatModel(icon, playerName,home.statCategory, description);
        home.statModels.add(stat);

    }

    @Override
    public final void onDestroy() {
        // Ends the reload chain, which would otherwise go on loading for a destroyed screen.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        super.onDestroy();
    }
}
