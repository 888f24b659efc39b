/*
 * Drives SearchActivity across its team, player and tournament tabs: text typed into the EditText
 * inside searchView runs a search, firstRow waits for a given name in the first row and checks the
 * no-data view is hidden, and tap clicks a row and returns the intent it started. setUp rebuilds
 * the activity before each test, so both tests begin on the tab that returns teams, with an empty
 * box. The query stays in the box across tab switches, so a tab click searches again with the
 * current text.
 */
package com.dalvelix.worldcup.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.dalvelix.worldcup.Host;
import com.dalvelix.worldcup.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    private SearchActivity a;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.images();
        // Built with ACTION_SEARCH; nothing else is put in the intent.
        a = Robolectric.buildActivity(SearchActivity.class, new Intent(Intent.ACTION_SEARCH)).setup().get();
    }

    /** Waits for the list to show rows and for the first to show this name. */
    private View firstRow(String name) throws InterruptedException {
        // The name check keeps rows left over from an earlier query or tab from ending the wait.
        assertTrue(Host.idleUntil(() -> a.recyclerView.getChildCount() > 0
                && name.equals(text(0, R.id.tournament)), 10000));
        assertEquals(View.GONE, a.noDataView.getVisibility());
        return a.recyclerView.getChildAt(0).findViewById(R.id.tournamentLayout);
    }

    private String text(int row, int id) {
        return ((TextView) a.recyclerView.getChildAt(row).findViewById(id)).getText().toString();
    }

    private Intent tap(View row) {
        row.performClick();
        // Null if the click started no activity.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void eachTabSearchesAndOpensItsResult() throws Exception {
        EditText box = (EditText) a.searchView.getChildAt(0);
        box.setText("ar");
        Intent team = tap(firstRow("Estmark"));
        // Team rows hide the country cell, unlike player rows below.
        assertEquals(View.GONE, a.recyclerView.getChildAt(0).findViewById(R.id.country).getVisibility());
        assertEquals(TeamActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("4705", team.getStringExtra("teamId"));

        // Switching tabs reruns "ar" against players, whose first row shows the country "Aldoria".
        a.playersTab.performClick();
        View row = firstRow("Mikel Varga");
        assertEquals("Aldoria", text(0, R.id.country));
        Intent player = tap(row);
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("Mikel Varga", player.getStringExtra("playerName"));

        a.tournamentsTab.performClick();
        // "ar" finds no tournaments, so the list is empty and noDataView shows until the query
        // changes to "cup".
        assertTrue(Host.idleUntil(() -> a.noDataView.getVisibility() == View.VISIBLE, 10000));
        assertEquals(0, a.recyclerView.getChildCount());
        box.setText("cup");
        Intent league = tap(firstRow("World Cup"));
        assertEquals(LeagueDetailActivity.class.getName(), league.getComponent().getClassName());
        // Joins the tournamentId and country extras: "16 World".
        assertEquals("16 World", league.getStringExtra("tournamentId") + " " + league.getStringExtra("country"));
    }

    @Test
    public void emptyQueryClearsTheListAndShowsNoData() throws Exception {
        EditText box = (EditText) a.searchView.getChildAt(0);
        box.setText("ar");
        firstRow("Estmark");
        // Clearing the box empties the list at once; the next assertions run with no idling.
        box.setText("");
        assertEquals(0, a.recyclerView.getChildCount());
        assertEquals(View.VISIBLE, a.noDataView.getVisibility());
        // With an empty box a tab switch only changes selectedTab and leaves no-data showing.
        a.playersTab.performClick();
        assertEquals(a.playersTab, a.selectedTab);
        assertEquals(View.VISIBLE, a.noDataView.getVisibility());
    }
}
