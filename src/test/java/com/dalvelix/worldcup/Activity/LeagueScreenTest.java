/*
 * Exercises LeagueDetailActivity through Robolectric, opened as a league row would open it. It
 * checks the header, the stored season, the matches tab and the player and team leaderboards.
 * open() builds the activity from intent extras. rows() taps a tab or filter and waits until the
 * pager's shown list has a new adapter with rows, so each check reads the list that the tap
 * produced. Two tests add a second PlayerStatsFragment or call its callback directly to drive
 * answers the server does not give.
 */
package com.dalvelix.worldcup.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MatchAdapter;
import app.adapters.TopTeamAdapter;
import app.adapters.TopPlayerAdapter;
import app.pribemex.PlayerStatsFragment;

import com.dalvelix.worldcup.Host;
import com.dalvelix.worldcup.Models.TopPlayersModel;
import com.dalvelix.worldcup.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The league screen as LeagueClickListener opens it: header, tabs, matches and leaderboards. */
@RunWith(RobolectricTestRunner.class)
public class LeagueScreenTest {
    /**
     * Kept so that a test can pause, stop and destroy the activity it opened.
     */
    private ActivityController<LeagueDetailActivity> controller;
    private LeagueDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.images();
    }

    private void open(String id) {
        // Passes the tournament id, name, country and image address as extras; setup() then runs
        // create, start and resume.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeagueDetailActivity.class)
                .putExtra("tournamentId", id).putExtra("tournamentName", "Friendlies").putExtra("country", "World")
                .putExtra("tournamentImg", "https://api.sofascore.app/api/v1/unique-tournament/" + id + "/image");
        controller = Robolectric.buildActivity(LeagueDetailActivity.class, intent).setup();
        activity = controller.get();
    }

    private <T extends View> T shown(int id) {
        // The shown view with this id inside the pager, as Host.shown finds it; the caller fixes
        // the type.
        return Host.shown(activity.viewPager, id);
    }

    /** The shown list once it has rows of a new adapter, after a tap on the view (a tab, a filter) when one is given. */
    private RecyclerView rows(View tap) throws InterruptedException {
        RecyclerView before = shown(R.id.recyclerView);
        // Records the current adapter, or null when no list is shown yet, so the wait below ends
        // only on a list that the tap rebuilt.
        Object old = before == null ? null : before.getAdapter();
        if (tap != null) tap.performClick();
        assertTrue(Host.idleUntil(() -> {
            RecyclerView list = shown(R.id.recyclerView);
            // An adapter that is a different object and has at least one row marks the new list;
            // the answer gets up to 8 seconds.
            return list != null && list.getAdapter() != old && list.getChildCount() > 0;
        }, 8000));
        return shown(R.id.recyclerView);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void leaguePageStoresTheFirstSeasonForItsTabs() throws Exception {
        // The ads flag turns the banner on for this test.
        RuntimeEnvironment.getApplication().getSharedPreferences("ADS", 0).edit().putBoolean("adBool", true).commit();
        open("851");
        assertEquals("Friendlies", activity.leagueName.getText().toString());
        assertEquals("World", activity.leagueCountry.getText().toString());
        assertEquals("Player Stats", ((TextView) activity.tabLayout.getChildAt(2)).getText().toString());
        SharedPreferences season = activity.getSharedPreferences("seasonId", 0);
        // Once its seasons arrive, the activity stores the first season of tournament 851 and that
        // tournament's id in the seasonId preferences.
        assertTrue(Host.idleUntil(() -> "40560".equals(season.getString("seasonId", null)), 5000));
        assertEquals("851", season.getString("tournamentId", null));
        // The results read the stored ids: the friendlies, not the default World Cup.
        assertEquals("Dorvania", text(rows(activity.findViewById(R.id.results)).getChildAt(0), R.id.homeTeamName));
        assertTrue(Host.idleUntil(() -> activity.adView.getVisibility() == View.VISIBLE, 8000));
        // Selecting page 3 through the pager also selects tab 3.
        activity.viewPager.setCurrentItem(3);
        assertTrue(activity.tabLayout.getChildAt(3).isSelected());
        activity.backBtn.performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        // Destroying the activity removes the stored season id.
        assertNull(season.getString("seasonId", null));
    }

    @Test
    public void leavingAtOnceDropsTheDelayedFixturesLoad() throws Exception {
        open("16");
        // The activity is destroyed straight after setup, before the looper runs any delayed work;
        // the test passes when the idle below throws nothing.
        controller.pause().stop().destroy();
        // The fixtures' load, due a second after opening, would throw here on the gone activity.
        Host.idle(600);
    }

    @Test
    public void matchesTabListsNextOldestFirstAndLastNewestFirst() throws Exception {
        open("16");
        // rows(null) waits for the first list without a tap: the fixtures, sorted by start time
        // with the oldest first.
        MatchAdapter fixtures = (MatchAdapter) rows(null).getAdapter();
        for (int i = 1; i < fixtures.events.size(); i++) {
            assertTrue(fixtures.events.get(i - 1).startTimestamp <= fixtures.events.get(i).startTimestamp);
        }
        // The results filter shows past matches newest first; at least two are needed for the
        // order check to mean anything.
        RecyclerView list = rows(activity.findViewById(R.id.results));
        MatchAdapter results = (MatchAdapter) list.getAdapter();
        assertTrue(results.events.size() > 1);
        for (int i = 1; i < results.events.size(); i++) {
            assertTrue(results.events.get(i - 1).startTimestamp >= results.events.get(i).startTimestamp);
        }
        // Tapping the first card opens the match screen with the first result's id, so the rows
        // follow the adapter's order.
        list.getChildAt(0).findViewById(R.id.cardView).performClick();
        Intent match = shadowOf(activity).getNextStartedActivity();
        assertEquals(FootballActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("" + results.events.get(0).id, match.getStringExtra("id"));
    }

    @Test
    public void playerStatsRankTheTappedStatisticAndOpenThePlayer() throws Exception {
        open("16");
        // Opens the player-stats tab and waits for its default list, then taps the tackles filter
        // to get a list ranked by tackles.
        rows(activity.tabLayout.getChildAt(2));
        RecyclerView list = rows(shown(R.id.tackles));
        TopPlayerAdapter ranked = (TopPlayerAdapter) list.getAdapter();
        // The adapter's key and the column header both name the chosen statistic.
        assertEquals("tackles", ranked.statKey);
        assertEquals("Tackles", ((TextView) shown(R.id.points)).getText().toString());
        for (int i = 1; i < ranked.goals.size(); i++) {
            assertTrue(ranked.goals.get(i - 1).statistics.tackles >= ranked.goals.get(i).statistics.tackles);
        }
        // The first row shows the top player's tackle count, and tapping it opens the player
        // screen with that player's id.
        assertEquals("" + ranked.goals.get(0).statistics.tackles, text(list.getChildAt(0), R.id.stats));
        list.getChildAt(0).findViewById(R.id.linearLayout).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("" + ranked.goals.get(0).player.id, player.getStringExtra("playerId"));
    }

    @Test
    public void playerStatsShowNoDataForAnAnswerWithoutListsUntilTheNextList() throws Exception {
        open("16");
        // Adds a second fragment to the content view; a non-null statAdapter shows that its first
        // load has run, after which its callback is called directly.
        PlayerStatsFragment stats = new PlayerStatsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, stats, "test").commit();
        assertTrue(Host.idleUntil(() -> stats.statAdapter != null, 8000));
        // An answer with no lists shows the no-data view and hides the progress bar.
        stats.playerStatsCallback.onSuccess(new TopPlayersModel());
        assertEquals(View.VISIBLE, stats.noDataLayout.getVisibility());
        assertEquals(View.GONE, stats.progressBar.getVisibility());
        // Tapping the assists filter loads a list again, which shows the list and hides the
        // no-data view.
        stats.assistsText.performClick();
        assertTrue(Host.idleUntil(() -> stats.recyclerView.getVisibility() == View.VISIBLE, 8000));
        assertEquals(View.GONE, stats.noDataLayout.getVisibility());
    }

    @Test
    public void teamStatsRankTeamsAndOpenTheTeam() throws Exception {
        open("16");
        // Opens the team-stats tab, then the yellow-cards filter.
        rows(activity.tabLayout.getChildAt(3));
        RecyclerView list = rows(shown(R.id.yellowCards));
        TopTeamAdapter ranked = (TopTeamAdapter) list.getAdapter();
        // The adapter's type and the header name the statistic; the first row shows the team's
        // name in the playerName view and its yellow-card count.
        assertEquals("yellowCard", ranked.statType);
        assertEquals("Yellow Cards", ((TextView) shown(R.id.points)).getText().toString());
        assertEquals(ranked.goals.get(0).team.name, text(list.getChildAt(0), R.id.playerName));
        assertEquals("" + ranked.goals.get(0).statistics.yellowCards, text(list.getChildAt(0), R.id.stats));
        // Tapping a team row opens the team screen with the team id and isTeam set.
        list.getChildAt(0).findViewById(R.id.linearLayout).performClick();
        Intent team = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeamActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("" + ranked.goals.get(0).team.id, team.getStringExtra("teamId"));
        assertTrue(team.getBooleanExtra("isTeam", false));
    }
}
