/*
 * Robolectric tests of the whole match screen, FootballActivity, loading from the server Host
 * starts, together with helpers that MatchRulesTest reuses. open() starts the activity with the
 * extras of a match row and waits until the first load shows mainLayout. tab() taps a tab and
 * waits for its page, and host() adds a fragment directly. The tests check the header, the
 * periodic reloads driven by advancing the main looper, each tab's content, and the intents
 * started by taps.
 */
package app.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvelix.worldcup.Activity.FootballActivity;
import com.dalvelix.worldcup.Activity.LeagueDetailActivity;
import com.dalvelix.worldcup.Activity.PlayerActivity;
import com.dalvelix.worldcup.Activity.TeamActivity;
import com.dalvelix.worldcup.Activity.WebViewActivity;
import com.dalvelix.worldcup.Host;
import com.dalvelix.worldcup.R;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The match screen (FootballActivity) and its tabs against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MatchScreenTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.images();
    }

    /** The extras EventClickListener puts for a match row. */
    static Intent match(String id, String id2, String homeId, String homeName, String awayId, String awayName, String customId) {
        // Every id goes in as a string; the team image addresses are built from the team ids, and
        // isTeam is false for a match row.
        return new Intent(RuntimeEnvironment.getApplication(), FootballActivity.class).putExtra("id", id).putExtra("id2", id2)
                .putExtra("homeTeamId", homeId).putExtra("awayTeamId", awayId).putExtra("customId", customId)
                .putExtra("homeTeamName", homeName).putExtra("awayTeamName", awayName)
                .putExtra("homeTeamImg", "https://api.sofascore.app/api/v1/team/" + homeId + "/image")
                .putExtra("awayTeamImg", "https://api.sofascore.app/api/v1/team/" + awayId + "/image").putExtra("isTeam", false);
    }

    static Intent live() {
        return match("11005", "3954", "4704", "Dorvania", "4701", "Aldoria", "ALDDOR");
    }

    static FootballActivity open(Intent intent) throws InterruptedException {
        // setup() takes the activity through create, start and resume.
        FootballActivity a = Robolectric.buildActivity(FootballActivity.class, intent).setup().get();
        // The test fails if the first load has not made mainLayout visible within 10 s.
        assertTrue(Host.idleUntil(() -> a.mainLayout.getVisibility() == View.VISIBLE, 10000));
        return a;
    }

    /** Taps the tab with this title and returns the page shown once its view is in. */
    static ViewGroup tab(FootballActivity a, String title) throws InterruptedException {
        // Clicks every tab whose text matches; each tab child is taken to be a TextView.
        for (int i = 0; i < a.tabLayout.getChildCount(); i++) {
            if (((TextView) a.tabLayout.getChildAt(i)).getText().toString().equals(title)) a.tabLayout.getChildAt(i).performClick();
        }
        // A one-element array lets the lambda hand the page out, since captured locals must be
        // effectively final.
        ViewGroup[] page = new ViewGroup[1];
        assertTrue(Host.idleUntil(() -> {
            for (int i = 0; i < a.viewPager.getChildCount(); i++) {
                View v = a.viewPager.getChildAt(i);
                // When several children are visible and non-empty, the last one is kept.
                if (v.getVisibility() == View.VISIBLE && ((ViewGroup) v).getChildCount() > 0) page[0] = (ViewGroup) v;
            }
            return page[0] != null;
        }, 5000));
        return page[0];
    }

    static boolean shown(View root, int id) {
        // The id must exist under root, otherwise findViewById returns null and this throws.
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static RecyclerView list(View page) {
        return page.findViewById(R.id.recyclerView);
    }

    static Intent next(FootballActivity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Puts a fresh fragment of this screen into the activity, as a pager does. */
    static <T extends Fragment> T host(FootballActivity a, T fragment) throws InterruptedException {
        // The fragment is tagged "test" and placed in the content frame, and the 300 ms idle lets
        // the commit and its first callbacks run.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "test").commit();
        Host.idle(300);
        return fragment;
    }

    @Test
    public void headerShowsTheMatchAndItsTabs() throws Exception {
        FootballActivity a = open(live());
        assertEquals("1 - 2", a.goals.getText().toString());
        assertEquals("Dorvania vs Aldoria, World Cup, Group A", a.matchTitle.getText().toString());
        assertEquals("Dorvania", a.homeTeamName.getText().toString());
        assertTrue(a.time.getText().toString().matches("\\d+'"));
        // A live match has six tabs.
        assertEquals(6, a.tabLayout.getChildCount());
        // The activity keeps the season and tournament ids in the "seasonId" preferences.
        assertEquals("41087", a.getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("seasonId", ""));
        assertEquals("16", a.getSharedPreferences("seasonId", Context.MODE_PRIVATE).getString("tournamentId", ""));
        View lineup = tab(a, "Lineup");
        assertTrue(Host.idleUntil(() -> text(lineup, R.id.homeTeamFormat).equals("Dorvania : 4-2-3-1"), 5000));
        // Index 3 is the Lineup tab tapped above; moving the pager to 5 then selects tab 5, so
        // tabs and pager follow each other both ways.
        assertTrue(a.tabLayout.getChildAt(3).isSelected());
        a.viewPager.setCurrentItem(5);
        assertTrue(a.tabLayout.getChildAt(5).isSelected());
        a.backBtn.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void liveScoreRefreshesEveryTenSeconds() throws Exception {
        FootballActivity a = open(live());
        // The texts are cleared so that only a reload can fill them again after the 10 s advance.
        a.goals.setText("");
        a.time.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(Host.idleUntil(() -> a.goals.length() > 0, 5000));
        assertEquals("1 - 2", a.goals.getText().toString());
        assertTrue(a.time.getText().toString().matches("\\d+'"));
    }

    @Test
    public void infoTabShowsFactsFormTableAndLiveLink() throws Exception {
        FootballActivity a = open(live());
        View info = tab(a, "Info");
        assertTrue(Host.idleUntil(() -> shown(info, R.id.pregameFormLayout) && shown(info, R.id.tableLayout) && shown(info, R.id.liveLayout), 5000));
        assertEquals("Anders Colby (Kelvaria)", text(info, R.id.refree));
        assertEquals("Lakeside Arena", text(info, R.id.stadium));
        // The ten form letters are read from views a through j and joined.
        assertEquals("LLLDWWDWWD", text(info, R.id.a) + text(info, R.id.b) + text(info, R.id.c) + text(info, R.id.d) + text(info, R.id.e)
                + text(info, R.id.f) + text(info, R.id.g) + text(info, R.id.h) + text(info, R.id.i) + text(info, R.id.j));
        assertEquals(2, list(info).getChildCount());
        info.findViewById(R.id.liveBtn).performClick();
        Intent web = next(a);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The link reaches WebViewActivity through the "webLink" extra.
        assertEquals("https://media.example/live/11005", web.getStringExtra("webLink"));
    }

    @Test
    public void summaryTabListsIncidentsAndReloads() throws Exception {
        FootballActivity a = open(live());
        View page = tab(a, "Summary");
        assertTrue(Host.idleUntil(() -> list(page).getChildCount() > 0, 5000));
        // Newest first: seven goals, cards and substitutions; the HT mark is left out.
        assertEquals(7, list(page).getChildCount());
        View newest = list(page).getChildAt(0);
        assertEquals("63'", text(newest, R.id.at));
        // The newest incident belongs to the away side, so the away image is shown and the home
        // layout is hidden.
        assertTrue(shown(newest, R.id.awayImg) && !shown(newest, R.id.homeLayout));
        assertEquals("38'", text(list(page).getChildAt(4), R.id.ht));
        RecyclerView.Adapter first = list(page).getAdapter();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        // A reload after 40 s installs a new adapter rather than updating the old one.
        assertTrue(Host.idleUntil(() -> list(page).getAdapter() != first, 5000));
    }

    @Test
    public void statsTabShowsBarsAndReloads() throws Exception {
        FootballActivity a = open(live());
        View page = tab(a, "Stats");
        assertTrue(Host.idleUntil(() -> list(page).getChildCount() > 0, 5000));
        View row = list(page).getChildAt(0);
        assertEquals("Ball possession 47% 53%", text(row, R.id.stat) + " " + text(row, R.id.stat1) + " " + text(row, R.id.stat2));
        // A possession of 47% becomes drawable level 4700.
        assertEquals(4700, row.findViewById(R.id.view1).getBackground().getLevel());
        RecyclerView.Adapter first = list(page).getAdapter();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Stats reload after only 10 s.
        assertTrue(Host.idleUntil(() -> list(page).getAdapter() != first, 5000));
    }

    @Test
    public void lineupTabOpensPlayers() throws Exception {
        FootballActivity a = open(live());
        View page = tab(a, "Lineup");
        assertTrue(Host.idleUntil(() -> shown(page, R.id.mainLayout), 5000));
        assertEquals("Aldoria : 4-3-3", text(page, R.id.awayTeamFormat));
        assertEquals("A. Grell", text(page, R.id.l4p1name));
        page.findViewById(R.id.ll3p2).performClick();
        Intent player = next(a);
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("O. Tarrant", text(page, R.id.ll3p2name));
        // The player intent carries the tapped player's name, which ends with the surname shown in
        // the slot.
        assertTrue(player.getStringExtra("playerName").endsWith("Tarrant"));
        page.findViewById(R.id.homeGK).performClick();
        player = next(a);
        assertEquals("90401", player.getStringExtra("playerId"));
        // Tapping the goalkeeper slot passes its player id and isGoalKeeper true.
        assertTrue(player.getBooleanExtra("isGoalKeeper", false));
    }

    @Test
    public void tableTabFiltersHomeAndAway() throws Exception {
        FootballActivity a = open(live());
        View page = tab(a, "Table");
        assertTrue(Host.idleUntil(() -> list(page).getChildCount() > 0, 5000));
        assertEquals("World Cup, Group A", text(page, R.id.teamName));
        RecyclerView.Adapter total = list(page).getAdapter();
        page.findViewById(R.id.awayPts).performClick();
        // Choosing the away filter swaps in a new adapter.
        assertTrue(Host.idleUntil(() -> list(page).getAdapter() != total, 5000));
        int black = a.getResources().getColor(R.color.black);
        assertEquals(black, ((TextView) page.findViewById(R.id.awayPts)).getCurrentTextColor());
        // The chosen filter turns black and the total filter turns whiteLight.
        assertEquals(a.getResources().getColor(R.color.whiteLight), ((TextView) page.findViewById(R.id.totalPts)).getCurrentTextColor());
    }

    @Test
    public void h2hTabGroupsByCompetitionAndOpensLeagueAndMatch() throws Exception {
        FootballActivity a = open(live());
        View page = tab(a, "H2H");
        assertTrue(Host.idleUntil(() -> list(page).getChildCount() > 0, 5000));
        // Both competitions, the last one too.
        assertEquals(2, list(page).getChildCount());
        View last = list(page).getChildAt(1);
        assertEquals("World Cup, Group A", text(last, R.id.tournament));
        last.findViewById(R.id.tournamentLayout).performClick();
        Intent league = next(a);
        assertEquals(LeagueDetailActivity.class.getName(), league.getComponent().getClassName());
        // The league intent carries the same tournament id that was stored in preferences at open.
        assertEquals("16", league.getStringExtra("tournamentId"));
        last.findViewById(R.id.cardView).performClick();
        // The match card starts another FootballActivity, which open() waits on until it has
        // loaded.
        FootballActivity past = open(next(a));
        assertEquals("ALDDOR", past.getIntent().getStringExtra("customId"));
        // The past match keeps its customId and shows the full-time clock.
        assertTrue(past.time.getText().toString().startsWith("FT\n"));
    }

    @Test
    public void teamTapsOpenTeams() throws Exception {
        FootballActivity a = open(live());
        a.awayTeam.performClick();
        Intent team = next(a);
        assertEquals(TeamActivity.class.getName(), team.getComponent().getClassName());
        // Team taps pass the id, the name and isTeam true.
        assertEquals("4701 Aldoria true", team.getStringExtra("teamId") + " " + team.getStringExtra("teamName") + " " + team.getBooleanExtra("isTeam", false));
        assertTrue(team.getStringExtra("teamImg").endsWith("/team/4701/image"));
    }

    @Test
    public void bannerAdLoadsWhenAdsAreOn() throws Exception {
        // The ad flag is written before the activity opens, so it is in place when the screen
        // starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("ADS", Context.MODE_PRIVATE).edit().putBoolean("adBool", true).commit();
        FootballActivity a = open(live());
        // Advancing 3 s gives the banner time to load before its visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(Host.idleUntil(() -> a.adView.getVisibility() == View.VISIBLE, 5000));
    }
}
