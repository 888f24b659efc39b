/*
 * Opens RankingActivity with a type extra and a title text and checks the ranked list: type "1"
 * shows the points column, while type "2" hides it and filters rows by the text in the search box.
 * open() waits up to ten seconds for mainLayout to become visible, which is when the rows are
 * bound, and cell() reads one TextView from a row by position. Both tests start the server and
 * images in setUp; the first also presets preferences before opening, so it can check the banner
 * and that leaving clears the seasonId preferences.
 */
package com.dalvelix.worldcup.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RankingScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.images();
    }

    private ActivityController<RankingActivity> open(String type) throws InterruptedException {
        ActivityController<RankingActivity> c = Robolectric.buildActivity(RankingActivity.class,
                new Intent(app, RankingActivity.class).putExtra("type", type).putExtra("text", "Rankings")).setup();
        assertTrue(Host.idleUntil(() -> c.get().mainLayout.getVisibility() == View.VISIBLE, 10000));
        return c;
    }

    private static String cell(RankingActivity a, int row, int id) {
        return ((TextView) a.recyclerView.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void countryRankingShowsRowsBannerAndClearsSeasonOnLeaving() throws Exception {
        // adBool true lets the banner load; seasonId is preset only so the test can see destroy
        // remove it.
        app.getSharedPreferences("ADS", Context.MODE_PRIVATE).edit().putBoolean("adBool", true).commit();
        app.getSharedPreferences("seasonId", Context.MODE_PRIVATE).edit().putString("seasonId", "41087").commit();
        ActivityController<RankingActivity> c = open("1");
        RankingActivity a = c.get();
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertEquals("Rankings", a.titleView.getText().toString());
        assertEquals(View.VISIBLE, a.pointsView.getVisibility());
        // Eight rows are bound; row 0 joins number, team, coefficient and points as "1 Estmark
        // 98.5 5/7".
        assertEquals(8, a.recyclerView.getChildCount());
        assertEquals("1 Estmark 98.5 5/7", cell(a, 0, R.id.number) + " " + cell(a, 0, R.id.teamName) + " "
                + cell(a, 0, R.id.coeff) + " " + cell(a, 0, R.id.pts));
        assertTrue(Host.idleUntil(() -> a.adView.getVisibility() == View.VISIBLE, 10000));
        c.pause().stop().destroy();
        // After destroy the seasonId preferences hold no keys at all, not just an empty value.
        assertTrue(app.getSharedPreferences("seasonId", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void teamRankingFiltersByNameAndEmptyQueryShowsAll() throws Exception {
        RankingActivity a = open("2").get();
        // Type "2" hides both the header's points view and each row's pts cell.
        assertEquals(View.GONE, a.pointsView.getVisibility());
        assertEquals(View.GONE, a.recyclerView.getChildAt(0).findViewById(R.id.pts).getVisibility());
        int all = a.recyclerView.getChildCount();
        EditText box = (EditText) a.searchView.getChildAt(0);
        // " AN", with a leading space and capitals, must leave five rows whose names contain "an"
        // in any case.
        box.setText(" AN");
        assertTrue(Host.idleUntil(() -> a.recyclerView.getChildCount() == 5, 5000));
        for (int i = 0; i < 5; i++) assertTrue(cell(a, i, R.id.teamName).toLowerCase().contains("an"));
        // The first match keeps its full-list rank 3 and is not renumbered to 1.
        assertEquals("3 Dorvania", cell(a, 0, R.id.number) + " " + cell(a, 0, R.id.teamName));
        // An empty query brings back the full list, which has 20 rows.
        box.setText("");
        assertTrue(Host.idleUntil(() -> a.recyclerView.getChildCount() == all, 5000));
        assertEquals(20, all);
    }
}
