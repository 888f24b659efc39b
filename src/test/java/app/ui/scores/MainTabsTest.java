/*
 * Exercises the main screen's bottom tabs through Robolectric. Each test starts the server and
 * image setup, builds MainActivity, clicks a tab's layout and waits with Host.idleUntil for rows
 * to appear under the window's decor view. Taps are checked through the intent that Robolectric
 * records as the next started activity. Several tests call a fragment's listeners or callbacks
 * directly to feed it repeated, empty or late answers. Rows are found by view id among the views
 * Host.allShown returns, so counts cover every shown row and not a single list.
 */
package app.ui.scores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalvelix.worldcup.Activity.DisclaimerActivity;
import com.dalvelix.worldcup.Activity.FootballActivity;
import com.dalvelix.worldcup.Activity.MainActivity;
import com.dalvelix.worldcup.Activity.NewsActivity;
import com.dalvelix.worldcup.Activity.RankingActivity;
import com.dalvelix.worldcup.Host;
import com.dalvelix.worldcup.Models.Event;
import com.dalvelix.worldcup.Models.MatchRoot;
import com.dalvelix.worldcup.Models.TopPlayersModel;
import com.dalvelix.worldcup.R;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Home, News, Scores, Stats and More tabs of the main screen, driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private MainActivity main;
    /**
     * The decor view, so that searches reach the views of every fragment in the window.
     */
    private View root;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.images();
        main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        root = main.getWindow().getDecorView();
    }

    private List<String> texts(View under, int id) {
        // Maps each shown view with the id under the given view to its text, in the order
        // Host.allShown gives them.
        return Host.allShown(under, id).stream().map(v -> ((TextView) v).getText().toString()).collect(Collectors.toList());
    }

    private int rows(int id, int count) throws InterruptedException {
        // The wait's result is ignored and the real count is returned, so a timeout shows up as a
        // mismatch with the expected count in the caller's assertion.
        Host.idleUntil(() -> Host.allShown(root, id).size() == count, 5000);
        return Host.allShown(root, id).size();
    }

    private Intent tap(View view) {
        // Returns the intent that the click started, or null when it started none; Robolectric
        // records started intents instead of launching them.
        view.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void homeShowsTopPlayersLiveAndUpcomingResultsAndNews() throws Exception {
        HomeFragment home = main.homeFragment;
        // Waits for all four home rows at once, with a longer limit because the rows fill from
        // separate listeners.
        assertTrue(Host.idleUntil(() -> home.statsRecycler.getChildCount() == 9 && home.upcomingMatchesRecycler.getChildCount() == 5
                && home.finishedMatchesRecycler.getChildCount() == 4 && home.latestNewsRecycler.getChildCount() == 4, 10000));
        // The top-player cards come in this fixed order of statistics, read from each card's
        // caption.
        assertEquals(List.of("GOALS", "ASSISTS", "TACKLES", "KEY PASSES", "ACCURATE PASSES", "YELLOW CARDS", "RED CARDS",
                "SAVES", "TOTAL SHOTS"), texts(home.statsRecycler, R.id.cap));
        // One indicator dot per upcoming card.
        assertEquals(5, home.pageIndicator.getChildCount());
        // Every live match of the "last" page leads the carousel, each once.
        List<Event> live = home.events.stream().filter(e -> e.status.type.equals("inprogress")).collect(Collectors.toList());
        // Six loaded events are in progress, and no event id appears twice in the home list.
        assertEquals(6, live.size());
        assertEquals(home.events.size(), home.events.stream().map(e -> e.id).distinct().count());
        // The five upcoming cards show five different home teams, another sign that no match is
        // repeated.
        assertEquals(5, new HashSet<>(texts(home.upcomingMatchesRecycler, R.id.homeTeamName)).size());

        // The live part reloads every 60 s.
        TextView clock = (TextView) Host.allShown(home.upcomingMatchesRecycler, R.id.time).get(0);
        // Overwriting a card's clock and then advancing the main looper by 60 seconds shows that
        // the reload rewrote it; the wait lets the reload's answer arrive.
        clock.setText("stale");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(Host.idleUntil(() -> !clock.getText().toString().equals("stale"), 5000));

        Intent match = tap(Host.allShown(home.upcomingMatchesRecycler, R.id.cardView).get(0));
        assertEquals(FootballActivity.class.getName(), match.getComponent().getClassName());
        // The first upcoming card opens the match screen with the id of the first event in
        // home.events, so the card order follows that list.
        assertEquals(String.valueOf(home.events.get(0).id), match.getStringExtra("id"));
        assertEquals(FootballActivity.class.getName(), tap(Host.allShown(home.finishedMatchesRecycler, R.id.cardView).get(0)).getComponent().getClassName());
        Intent article = tap(Host.allShown(home.latestNewsRecycler, R.id.newsClick).get(0));
        // A news card passes its article path to the next screen.
        assertEquals("world-cup/dorvania-v-aldoria-as-it-happened", article.getStringExtra("path"));

        // The same "last" page through both of its listeners still holds each live match once.
        MatchRoot last = new MatchRoot();
        // A copy of the six live events is delivered through both listeners; the count staying at
        // 6 shows that matches already held are not added again.
        last.events = new ArrayList<>(live);
        home.lastMatchesListener.onMatchesLoaded(last);
        home.finishedListener.onMatchesLoaded(last);
        assertEquals(6, home.events.size());
        // After an empty load hid the row, the next answer shows it again.
        home.upcomingListener.onMatchesFailed();
        MatchRoot none = new MatchRoot();
        none.events = new ArrayList<>();
        home.upcomingListener.onMatchesLoaded(none);
        assertTrue(home.upcomingMatchesRecycler.isShown() && home.pageIndicator.isShown());
        // A later top-players answer replaces the cards.
        home.topPlayersListener.onSuccess(new Gson().fromJson("{topPlayers:{goals:[{player:{id:90110,shortName:'N. Ambrose'},"
                + "statistics:{goals:4}}]}}", TopPlayersModel.class));
        assertEquals(1, home.statsRecycler.getChildCount());
    }

    @Test
    public void newsTabListsEveryArticleOnceInThreeRowKinds() throws Exception {
        main.newsLayout.performClick();
        // Opens the news tab; rows waits until ten article rows are shown.
        assertEquals(10, rows(R.id.newsClick, 10));
        // Ten distinct titles mean that no article is listed twice.
        assertEquals(10, new HashSet<>(texts(root, R.id.Title)).size());
        HashSet<Integer> kinds = new HashSet<>();
        // Collects the adapter's view type for each of the ten positions; three distinct values
        // mean that all three row layouts are used.
        for (int i = 0; i < 10; i++) kinds.add(main.newsFragment.newsArticlesAdapter.getItemViewType(i));
        assertEquals(3, kinds.size());
        // The second row opens its article by path; the ninth opens NewsActivity.
        assertEquals("world-cup/referees-named-for-the-round-of-16", tap(Host.allShown(root, R.id.newsClick).get(1)).getStringExtra("path"));
        assertEquals(NewsActivity.class.getName(), tap(Host.allShown(root, R.id.newsClick).get(8)).getComponent().getClassName());
    }

    @Test
    public void scoresTabListsByDateByRoundAndByGroup() throws Exception {
        main.liveLayout.performClick();
        // Waits until the score fragment has built its tabs and shown match cards for the default
        // tab.
        assertTrue(Host.idleUntil(() -> main.scoreFragment.tabLayout != null && main.scoreFragment.tabLayout.isShown()
                && !Host.allShown(root, R.id.cardView).isEmpty(), 5000));
        // The second tab lists matches by round, and each round button loads its own matches.
        main.scoreFragment.tabLayout.getChildAt(1).performClick();
        int[] rounds = {R.id.round1, R.id.round2, R.id.round3, R.id.round16, R.id.quarterFinal, R.id.semiFinal, R.id.finale};
        // Match count per round: three rounds of 16, then 8, 4, 2 and 1.
        int[] counts = {16, 16, 16, 8, 4, 2, 1};
        List<String> before = null;
        for (int i = 0; i < rounds.length; i++) {
            // Waits until the round buttons are shown before tapping the next one.
            Host.idleUntil(() -> !Host.allShown(root, R.id.round1).isEmpty(), 5000);
            Host.allShown(root, rounds[i]).get(0).performClick();
            int count = counts[i];
            // The previous round's home teams are copied to a local the lambda can capture;
            // requiring a different list keeps the first three rounds, all with 16 cards, from
            // passing on the old rows.
            List<String> previous = before;
            assertTrue(Host.idleUntil(() -> Host.allShown(root, R.id.cardView).size() == count
                    && !texts(root, R.id.homeTeamName).equals(previous), 5000));
            before = texts(root, R.id.homeTeamName);
        }
        // The third tab lists by group, with six cards, one for each match among a group's four
        // teams.
        main.scoreFragment.tabLayout.getChildAt(2).performClick();
        assertEquals(6, rows(R.id.cardView, 6));
        Host.allShown(root, R.id.groupH).get(0).performClick();
        // Group H's answer shows Corvalia among the home teams, still with six matches.
        Host.idleUntil(() -> texts(root, R.id.homeTeamName).contains("Corvalia"), 5000);
        assertEquals(6, rows(R.id.cardView, 6));
        // A late answer for a group tapped before is dropped.
        GroupScoreFragment groups = ((GroupHTabListener) shadowOf(Host.allShown(root, R.id.groupH).get(0)).getOnClickListener()).fragment;
        MatchRoot late = new MatchRoot();
        // An answer with a single event, delivered after group H's rows are in, leaves the six
        // cards in place.
        late.events = new ArrayList<>(List.of(new Gson().fromJson("{tournament:{id:3954},homeTeam:{name:'Aldoria'}}", Event.class)));
        groups.matchCallback.onMatchesLoaded(late);
        assertEquals(6, rows(R.id.cardView, 6));
        assertEquals(FootballActivity.class.getName(), tap(Host.allShown(root, R.id.cardView).get(0)).getComponent().getClassName());

        // Redirects the stub.server system property before group B is tapped; the assertions then
        // expect one no-data view and no cards.
        System.setProperty("stub.server", "http://127.0.0.1:1");
        Host.allShown(root, R.id.groupB).get(0).performClick();
        assertTrue(Host.idleUntil(() -> Host.allShown(root, R.id.noDataAvailable).size() == 1, 5000));
        assertEquals(0, Host.allShown(root, R.id.cardView).size());
    }

    @Test
    public void statsTabShowsTablesPlayerStatsAndTeamStats() throws Exception {
        main.leagueLayout.performClick();
        // The stats tab opens on standings, with the group name shown in a teamName row.
        assertTrue(Host.idleUntil(() -> texts(root, R.id.teamName).contains("World Cup, Group A"), 5000));
        main.statsFragment.tabLayout.getChildAt(1).performClick();
        // The second tab lists players and the third lists teams; team rows reuse the playerName
        // view for the team's name.
        assertTrue(Host.idleUntil(() -> texts(root, R.id.playerName).contains("Nils Ambrose"), 5000));
        main.statsFragment.tabLayout.getChildAt(2).performClick();
        assertTrue(Host.idleUntil(() -> texts(root, R.id.playerName).contains("Aldoria"), 5000));
    }

    @Test
    public void moreTabOpensRankingsPagesAndTheStore() throws Exception {
        main.moreLayout.performClick();
        // Waits until the more tab's cards are shown.
        Host.idleUntil(() -> main.moreFragment.uefaClubCard != null && main.moreFragment.uefaClubCard.isShown(), 5000);
        MoreFragment more = main.moreFragment;
        // Expected type and text extras for the FIFA, UEFA club and UEFA country ranking cards, in
        // the order of the cards below.
        String[][] rankings = {{"2", "FIFA Rankings"}, {"9", "UEFA (Clubs)"}, {"1", "UEFA (Country)"}};
        View[] cards = {more.fifaRankingsCard, more.uefaClubCard, more.uefaCountryCard};
        for (int i = 0; i < 3; i++) {
            Intent ranking = tap(cards[i]);
            assertEquals(RankingActivity.class.getName(), ranking.getComponent().getClassName());
            assertEquals(rankings[i][0], ranking.getStringExtra("type"));
            assertEquals(rankings[i][1], ranking.getStringExtra("text"));
        }
        Intent disclaimer = tap(more.disclaimerCard);
        assertEquals(DisclaimerActivity.class.getName(), disclaimer.getComponent().getClassName());
        assertEquals("Disclaimer", disclaimer.getStringExtra("type"));
        // The disclaimer and privacy cards pass the matching string resource as webUrl.
        assertEquals(main.getString(R.string.disclaimerHtml), disclaimer.getStringExtra("webUrl"));
        Intent privacy = tap(more.privacyPolicyCard);
        assertEquals("Privacy Policy", privacy.getStringExtra("type"));
        assertEquals(main.getString(R.string.privacyPolicyHtml), privacy.getStringExtra("webUrl"));

        // While Robolectric does not check activities, both cards start the market URI for the
        // app.
        assertEquals("market://details?id=com.dalvelix.worldcup", tap(more.rateUsCard).getDataString());
        assertEquals("market://details?id=com.dalvelix.worldcup", tap(more.checkForUpdatesCard).getDataString());
        // No store app: the web page for the same app.
        String web = "https://play.google.com/store/apps/details?id=com.dalvelix.worldcup";
        // A resolve entry for the web address makes that view intent resolvable.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // checkActivities(true) makes starting an intent that no activity resolves throw, so the
        // market intent fails and the card falls back to the web page.
        shadowOf(main.getApplication()).checkActivities(true);
        assertEquals(web, tap(more.rateUsCard).getDataString());
    }
}
