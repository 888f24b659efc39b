/*
 * Opens TeamActivity with the extras a team tap sends and walks its four tabs: fixtures, squad, a
 * group table picked by competition and season spinners, and player stats. tab(n) clicks a tab
 * header and waits up to 8000 ms for the RecyclerView on the pager's shown page to have rows, and
 * shown() searches only shown views, so views on other pages read as null. setUp sets adBool
 * before building the activity so the banner can load. Picking a season writes seasonId to
 * preferences, and destroying the activity clears it.
 */
package com.dalvelix.worldcup.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PointsTableAdapter;
import app.adapters.TopPlayerAdapter;
import app.score.TournamentSpinnerListener;

import com.dalvelix.worldcup.Host;
import com.dalvelix.worldcup.Models.Team;
import com.dalvelix.worldcup.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The team screen as a team tap opens it (teamName, teamImg, isTeam, teamId): matches, squad, table, player stats. */
@RunWith(RobolectricTestRunner.class)
public class TeamScreenTest {
    private ActivityController<TeamActivity> controller;
    private TeamActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.images();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamActivity.class)
                .putExtra("teamName", "Aldoria").putExtra("teamImg", "https://api.sofascore.app/api/v1/team/4701/image")
                .putExtra("isTeam", true).putExtra("teamId", "4701");
        // Written before the activity is built, so the banner check in the first test has the flag
        // from the start.
        RuntimeEnvironment.getApplication().getSharedPreferences("ADS", 0).edit().putBoolean("adBool", true).commit();
        controller = Robolectric.buildActivity(TeamActivity.class, intent).setup();
        activity = controller.get();
    }

    private <T extends View> T shown(int id) {
        return Host.shown(activity.viewPager, id);
    }

    /** The shown list of tab n once it has rows. */
    private RecyclerView tab(int n) throws InterruptedException {
        activity.tabLayout.getChildAt(n).performClick();
        // Waits for both the list and its rows, as the page can show an empty list before data
        // arrives.
        assertTrue(Host.idleUntil(() -> shown(R.id.recyclerView) != null && ((RecyclerView) shown(R.id.recyclerView)).getChildCount() > 0, 8000));
        return shown(R.id.recyclerView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The text the spinner shows for its picked item. */
    private static String picked(Spinner spinner) {
        // Reads the textView inside the spinner's selected view, i.e. what the user sees as
        // picked.
        return text(spinner.getSelectedView(), R.id.textView);
    }

    @Test
    public void teamPageShowsItsMatchesAndClearsTheSeasonOnLeaving() throws Exception {
        assertEquals("Aldoria", ((TextView) activity.findViewById(R.id.leagueName)).getText().toString());
        assertEquals("Squads", ((TextView) activity.tabLayout.getChildAt(1)).getText().toString());
        RecyclerView fixtures = tab(0);
        // The first fixture lists Aldoria as the away team against Estmark at home.
        assertEquals("Aldoria", text(fixtures.getChildAt(0), R.id.awayTeamName));
        assertEquals("Estmark", text(fixtures.getChildAt(0), R.id.homeTeamName));
        assertTrue(Host.idleUntil(() -> activity.adView.getVisibility() == View.VISIBLE, 8000));
        // Moving the pager directly must move the tab selection with it.
        activity.viewPager.setCurrentItem(2);
        assertTrue(activity.tabLayout.getChildAt(2).isSelected());
        SharedPreferences season = activity.getSharedPreferences("seasonId", 0);
        // Set by hand so the destroy below can be seen to remove it.
        season.edit().putString("seasonId", "15586").commit();
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertNull(season.getString("seasonId", null));
    }

    @Test
    public void squadListsThePlayersAndOpensOne() throws Exception {
        View row = tab(1).getChildAt(0);
        assertEquals("Tomas Erlund - G", text(row, R.id.playerName));
        assertEquals("1", text(row, R.id.shirtNum));
        assertEquals("Aldoria", text(row, R.id.country));
        // The click target is the row's layout child; it opens PlayerActivity with that player's
        // id.
        row.findViewById(R.id.layout).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("90101", player.getStringExtra("playerId"));
    }

    @Test
    public void teamTableFollowsTheSeasonPick() throws Exception {
        RecyclerView table = tab(2);
        // The table's first row is the group header "World Cup, Group A" holding a nested
        // RecyclerView of teams, led by Dorvania.
        assertEquals("World Cup", picked(shown(R.id.spinner)));
        assertEquals("World Cup, Group A", text(table.getChildAt(0), R.id.teamName));
        RecyclerView group = table.getChildAt(0).findViewById(R.id.recyclerView);
        assertEquals("Dorvania", text(group.getChildAt(0), R.id.teamName));
        Spinner seasons = shown(R.id.seasonSpinner);
        // Two seasons; picking index 1 shows "2018", stores seasonId 15586 and reloads the group
        // with Aldoria first.
        assertEquals(2, seasons.getAdapter().getCount());
        seasons.setSelection(1);
        assertTrue(Host.idleUntil(() -> table.getChildCount() > 0
                && "Aldoria".equals(text(((RecyclerView) table.getChildAt(0).findViewById(R.id.recyclerView)).getChildAt(0), R.id.teamName)), 8000));
        assertEquals("2018", picked(seasons));
        assertEquals("15586", activity.getSharedPreferences("seasonId", 0).getString("seasonId", null));

        // A failed table, or a competition without seasons, shows "no data" in place of the table.
        TournamentSpinnerListener picks = (TournamentSpinnerListener) ((Spinner) shown(R.id.spinner)).getOnItemSelectedListener();
        // Reaches the nested listeners by their fields: a standings error swaps mainLayout for
        // noDataAvailable.
        picks.seasonsListener.picker.standingsListener.onError("offline");
        assertNotNull(shown(R.id.noDataAvailable));
        assertNull(shown(R.id.mainLayout));
        // With the first competition's seasons cleared, selecting it again (null parent and view,
        // position 0) must still end on noDataAvailable; Host.idle(400) lets that settle.
        picks.seasonsListener.picker.tournaments.get(0).seasons.clear();
        picks.onItemSelected(null, null, 0, 0);
        Host.idle(400);
        assertNotNull(shown(R.id.noDataAvailable));
    }

    @Test
    public void teamPlayerStatsReloadForThePickedSeason() throws Exception {
        RecyclerView list = tab(3);
        assertEquals("World Cup", picked(shown(R.id.spinner)));
        assertEquals("Nils Ambrose", text(list.getChildAt(0), R.id.playerName));
        // Team player stats offer no red cards filter, and no saves filter either, as checked at
        // the end.
        assertNull(shown(R.id.redCards));
        // The assists filter switches the adapter's statKey to "assist" before the season change.
        shown(R.id.assists).performClick();
        assertTrue(Host.idleUntil(() -> ((TopPlayerAdapter) list.getAdapter()).statKey.equals("assist"), 8000));
        ((Spinner) shown(R.id.seasonSpinner)).setSelection(1);
        // The pick goes back to Goals and loads the team's 2018 list.
        assertTrue(Host.idleUntil(() -> "Oskar Tarrant".equals(text(list.getChildAt(0), R.id.playerName)), 8000));
        // The new season's first row is Oskar Tarrant with 3, and the header reads Goals again.
        assertEquals("3", text(list.getChildAt(0), R.id.stats));
        assertEquals("Goals", ((TextView) shown(R.id.points)).getText().toString());
        assertNull(shown(R.id.saves));
    }

    @Test
    public void teamTableAndPlayerStatsShowNoDataWhenTheSeasonsFail() throws Exception {
        // Loopback port 1 makes the season requests fail; tabs 2 and 3 must each end on
        // noDataAvailable with no progress bar left.
        System.setProperty("stub.server", "http://127.0.0.1:1");
        for (int tab = 2; tab <= 3; tab++) {
            activity.tabLayout.getChildAt(tab).performClick();
            assertTrue(Host.idleUntil(() -> shown(R.id.noDataAvailable) != null, 8000));
            assertNull(shown(R.id.progressBar));
        }
    }

    @Test
    public void reboundRowsShowTheirDividerAndTeamAgain() throws Exception {
        // The real list rebinds rows it reuses; the stand-in does so on notifyDataSetChanged.
        RecyclerView list = tab(3);
        TopPlayerAdapter ranked = (TopPlayerAdapter) list.getAdapter();
        // Index of the last row before a duplicate is appended, so last + 1 becomes the new final
        // row.
        int last = ranked.goals.size() - 1;
        Team team = ranked.goals.get(0).team;
        // Binding row 0 once without a team and then again with it checks that binding sets the
        // team view back to VISIBLE and does not only hide it.
        ranked.goals.get(0).team = null;
        ranked.notifyDataSetChanged();
        ranked.goals.get(0).team = team;
        ranked.goals.add(ranked.goals.get(0));
        ranked.notifyDataSetChanged();
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.team).getVisibility());
        // Only the final row hides its divider: e.g. with 10 goals rows last is 9, after the
        // append row 9 shows its divider and row 10 hides it.
        assertEquals(View.VISIBLE, list.getChildAt(last).findViewById(R.id.view).getVisibility());
        assertEquals(View.GONE, list.getChildAt(last + 1).findViewById(R.id.view).getVisibility());

        RecyclerView group = tab(2).getChildAt(0).findViewById(R.id.recyclerView);
        PointsTableAdapter rows = (PointsTableAdapter) group.getAdapter();
        assertNotNull(rows);
        // The group had four rows; after appending a copy, row 3 shows its divider and the new row
        // 4, now last, hides it.
        rows.rows.add(rows.rows.get(0));
        rows.notifyDataSetChanged();
        assertEquals(View.VISIBLE, group.getChildAt(3).findViewById(R.id.view).getVisibility());
        assertEquals(View.GONE, group.getChildAt(4).findViewById(R.id.view).getVisibility());
    }
}
