/*
 * Drives the player screen through Robolectric, with the server and image setup started before
 * each test. Each test builds PlayerActivity with the player id, a display name and the goalkeeper
 * flag as intent extras. It reaches a tab's page by clicking the tab header and taking the pager's
 * visible child. The screen loads its data asynchronously, so checks wait with Host.idleUntil
 * before reading views. The last test feeds a second PlayerMatchesFragment its own answer again,
 * to show that a repeated load replaces the grouped matches rather than adding to them.
 */
package app.player.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalvelix.worldcup.Activity.FootballActivity;
import com.dalvelix.worldcup.Activity.LeagueDetailActivity;
import com.dalvelix.worldcup.Activity.PlayerActivity;
import com.dalvelix.worldcup.Host;
import com.dalvelix.worldcup.Models.FinalMatch;
import com.dalvelix.worldcup.Models.MatchRoot;
import com.dalvelix.worldcup.R;


import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The player screen against the stand-in server: its frame, the Info, Stats and Matches tabs. */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {
    /**
     * The application context, used to build intents and to reach the shared preferences that the
     * screen reads and clears.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.images();
    }

    /**
     * Builds the activity with the id, the name "Name <id>" and the goalkeeper flag as extras;
     * setup() runs it through create, start and resume, so the first page exists on return.
     */
    private ActivityController<PlayerActivity> start(String id, boolean goalKeeper) {
        return Robolectric.buildActivity(PlayerActivity.class, new Intent(app, PlayerActivity.class)
                .putExtra("playerId", id).putExtra("playerName", "Name " + id).putExtra("isGoalKeeper", goalKeeper)).setup();
    }

    /** The shown page of the pager. */
    private static View page(PlayerActivity a) {
        // Walks every child of the pager and returns the first visible one, or null when none is
        // visible, so callers get the page view itself rather than an index.
        for (int i = 0; i < a.viewPager.getChildCount(); i++) {
            if (a.viewPager.getChildAt(i).getVisibility() == View.VISIBLE) return a.viewPager.getChildAt(i);
        }
        return null;
    }

    /** Clicks tab n as a user would and gives the page it shows. */
    private static View tab(PlayerActivity a, int n) throws InterruptedException {
        // Tab headers are children of the tab layout, so child n is the header of page n; the
        // short idle lets the page switch finish before the page is read.
        a.tabLayout.getChildAt(n).performClick();
        Host.idle(100);
        return page(a);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void screenTitleTabsBannerBack() throws Exception {
        // The ads flag turns the banner on, and a season id is stored in advance so the test can
        // later see it removed when the activity is destroyed.
        app.getSharedPreferences("ADS", Context.MODE_PRIVATE).edit().putBoolean("adBool", true).commit();
        app.getSharedPreferences("seasonId", Context.MODE_PRIVATE).edit().putString("seasonId", "15586").commit();
        ActivityController<PlayerActivity> c = start("90108", false);
        PlayerActivity a = c.get();
        assertEquals("Name 90108", a.playerNameView.getText().toString());
        assertEquals("Stats", ((TextView) a.tabLayout.getChildAt(1)).getText().toString());
        assertNotNull(tab(a, 1).findViewById(R.id.seasonSpinner));
        // Moving the pager directly must also select the matching tab header.
        a.viewPager.setCurrentItem(2);
        assertTrue(a.tabLayout.getChildAt(2).isSelected());
        assertTrue(Host.idleUntil(() -> a.adView.getVisibility() == View.VISIBLE, 5000));
        a.backButton.performClick();
        assertTrue(a.isFinishing());
        c.pause().stop().destroy();
        // Destroying the activity empties the whole seasonId preference file, not just the key set
        // above.
        assertTrue(app.getSharedPreferences("seasonId", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void infoShowsPlayerAndNationalTeam() throws Exception {
        PlayerActivity a = start("90101", true).get();
        View info = page(a);
        // The info fields arrive after network answers; waiting for both the national-team block
        // and a non-empty height covers the player part and the national-team part before any
        // field is compared.
        assertTrue(Host.idleUntil(() -> shown(info, R.id.nationalTeamLayout) && text(info, R.id.playerHeight).length() > 0, 5000));
        assertEquals("Tomas Erlund", text(info, R.id.playerName));
        assertEquals("Aldoria", text(info, R.id.playerTeam));
        assertEquals("Aldoria", text(info, R.id.playerNationality));
        assertEquals("G", text(info, R.id.playerPosition));
        assertEquals("Right", text(info, R.id.playerPreferredFoot));
        assertEquals("1", text(info, R.id.playerShirtNumber));
        assertEquals("191 cm", text(info, R.id.playerHeight));
        // The age text is the age in years in parentheses, two spaces, then the birth date as day,
        // short month and year; the pattern leaves the day and the age open.
        assertTrue(text(info, R.id.playerAge).matches("\\(\\d+ years\\)  \\d\\d Mar, 1992"));
        assertEquals("48", text(info, R.id.nationalTeamMatches));
        assertEquals("0", text(info, R.id.nationalTeamGoals));
        assertTrue(text(info, R.id.debutDate).endsWith("Sep, 2013"));
        assertTrue(Host.idleUntil(() -> ((ImageView) info.findViewById(R.id.playerImg)).getDrawable() != null, 5000));
    }

    @Test
    public void statsSeasonPickFillsTheGrid() throws Exception {
        PlayerActivity a = start("90108", false).get();
        View stats = tab(a, 1);
        // The stats page keeps mainLayout hidden until a season's numbers arrive; the first season
        // shows 2 matches.
        assertTrue(Host.idleUntil(() -> shown(stats, R.id.mainLayout), 5000));
        assertEquals("2", text(stats, R.id.matchesPlayed));
        ((Spinner) stats.findViewById(R.id.seasonSpinner)).setSelection(1);
        // Picking the second season starts a new load, and the wait ends when the grid shows that
        // season's 4 matches.
        assertTrue(Host.idleUntil(() -> text(stats, R.id.matchesPlayed).equals("4"), 5000));
        assertEquals("72.5", text(stats, R.id.minPerGame));
        // penaltyConceded 1, penaltySave 0
        assertEquals("1", text(stats, R.id.penaltiesCommitted));
        // Player 90108 is started as an outfield player, so the goalkeeper block stays hidden.
        assertFalse(shown(stats, R.id.goalKeeperLayout));
    }

    @Test
    public void statsGoalkeeperBlockAndNoData() throws Exception {
        PlayerActivity keeper = start("90101", true).get();
        View stats = tab(keeper, 1);
        assertTrue(Host.idleUntil(() -> shown(stats, R.id.mainLayout), 5000));
        // Started with the goalkeeper flag, the same stats page shows the saves and goals-conceded
        // block.
        assertTrue(shown(stats, R.id.goalKeeperLayout));
        assertEquals("6", text(stats, R.id.totalSaves));
        assertEquals("2", text(stats, R.id.goalsConceded));
        // 90102 has no season statistics: the seasons answer is a 404.
        PlayerActivity none = start("90102", false).get();
        View empty = tab(none, 1);
        assertTrue(Host.idleUntil(() -> shown(empty, R.id.noDataAvailable), 5000));
        // With no seasons the page leaves its loading state: the no-data view is shown and the
        // progress bar is not.
        assertFalse(shown(empty, R.id.progressBar));
    }

    @Test
    public void matchesGroupedByCompetitionOpenMatchAndLeague() throws Exception {
        PlayerActivity a = start("90101", true).get();
        View matches = tab(a, 2);
        ViewGroup list = matches.findViewById(R.id.recyclerView);
        assertTrue(Host.idleUntil(() -> list.getChildCount() > 0, 5000));
        // Matches are grouped under a competition header row, so the first row's tournament text
        // names the group.
        assertEquals("World Cup, Group A", text(list, R.id.tournament));
        // Tapping the match card opens the match screen with that match's id; tapping the header
        // below opens the league screen for its competition.
        list.findViewById(R.id.cardView).performClick();
        Intent match = shadowOf(a).getNextStartedActivity();
        assertEquals(FootballActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("11005", match.getStringExtra("id"));
        list.findViewById(R.id.tournamentLayout).performClick();
        Intent league = shadowOf(a).getNextStartedActivity();
        assertEquals(LeagueDetailActivity.class.getName(), league.getComponent().getClassName());
        assertEquals("16", league.getStringExtra("tournamentId"));

        // The same answer again, as when the page's view comes back, lists each match once.
        PlayerMatchesFragment again = new PlayerMatchesFragment();
        // A second fragment added to the content view runs its own first load; a non-null adapter
        // shows that the load has filled finalMatches.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, again, "test").commit();
        assertTrue(Host.idleUntil(() -> again.matchesAdapter != null, 5000));
        MatchRoot answer = new MatchRoot();
        answer.events = new ArrayList<>();
        // Rebuilds a flat answer from every event now shown, so delivering it again must give the
        // same groups and the same event total rather than doubling them.
        for (FinalMatch group : again.finalMatches) answer.events.addAll(group.getEvents());
        int groups = again.finalMatches.size();
        again.matchesCallback.onMatchesLoaded(answer);
        assertEquals(groups, again.finalMatches.size());
        assertEquals(answer.events.size(), again.finalMatches.stream().mapToInt(g -> g.getEvents().size()).sum());
    }
}
