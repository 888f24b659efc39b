/*
 * Robolectric tests that bind one view holder to two items in turn, checking that nothing from the
 * first binding is left in the row. They also check that StatsAdapter turns percentage strings and
 * plain decimals into bar drawable levels. Events and stats are built from JSON text through Gson,
 * and rows come from each adapter's own onCreateViewHolder.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import com.dalvelix.worldcup.Host;
import com.dalvelix.worldcup.Models.Event;
import com.dalvelix.worldcup.Models.StatisticsTeam;
import com.dalvelix.worldcup.R;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the list rows rest on when a row is bound again for another item. */
@RunWith(RobolectricTestRunner.class)
public class AdapterRulesTest {
    /**
     * A themed context, so that the layouts inflated by the adapters can resolve theme attributes.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_FootballTournament);
    private final FrameLayout parent = new FrameLayout(context);

    @Before
    public void setUp() throws Exception {
        Host.images();
    }

    static Event event(String home, String description, String roundInfo) {
        // The current period began 1200 seconds ago, which the row shows as minute 21'.
        long period = System.currentTimeMillis() / 1000 - 20 * 60;
        // Gson's fromJson parses leniently, so unquoted names and single-quoted strings are
        // accepted; roundInfo is either empty or starts with its own comma.
        return new Gson().fromJson("{status:{type:'inprogress',description:'" + description + "'},time:{currentPeriodStartTimestamp:" + period
                + "},startTimestamp:1800000000,homeTeam:{id:1,name:'" + home + "'},awayTeam:{id:2,name:'A'},homeScore:{current:1},"
                + "awayScore:{current:0},tournament:{name:'World Cup'}" + roundInfo + "}", Event.class);
    }

    @Test
    public void reboundRowsShowTheNewMatch() {
        // Only the first event has a round, so the second binding must clear the round text.
        ArrayList<Event> events = new ArrayList<>(List.of(event("H", "1st half", ",roundInfo:{round:2}"), event("X", "Extra time", "")));
        MatchAdapter matches = new MatchAdapter(context, events, true);
        MatchAdapter.MatchViewHolder row = (MatchAdapter.MatchViewHolder) matches.onCreateViewHolder(parent, 0);
        matches.onBindViewHolder(row, 0);
        assertEquals("21'", row.time.getText().toString());
        matches.onBindViewHolder(row, 1);
        // A description that is not a half is shown as it stands.
        assertEquals("Extra time", row.time.getText().toString());

        HomeEventAdapter home = new HomeEventAdapter(context, events);
        HomeEventAdapter.EventViewHolder card = (HomeEventAdapter.EventViewHolder) home.onCreateViewHolder(parent, 0);
        home.onBindViewHolder(card, 0);
        assertEquals("World Cup , Round 2", card.tournamentText.getText().toString());
        home.onBindViewHolder(card, 1);
        // With no roundInfo the ", Round n" part must be dropped rather than left over from the
        // first binding.
        assertEquals("World Cup", card.tournamentText.getText().toString());
        assertEquals("X", card.homeTeamNameText.getText().toString());
        assertEquals(" Extra time ", card.timeText.getText().toString());
    }

    static StatisticsTeam stat(String home, String away) {
        return new Gson().fromJson("{name:'S',home:'" + home + "',away:'" + away + "'}", StatisticsTeam.class);
    }

    @Test
    public void statBarsReadShortPercentagesAndDecimals() {
        // Three cases: two-digit percentages, a single-digit one, and decimals with no percent
        // sign.
        StatsAdapter stats = new StatsAdapter(context, new ArrayList<>(List.of(stat("60%", "40%"), stat("5%", "95%"), stat("1.5", "0.5"))));
        StatsAdapter.StatsViewHolder row = (StatsAdapter.StatsViewHolder) stats.onCreateViewHolder(parent, 0);
        stats.onBindViewHolder(row, 0);
        // Drawable levels run from 0 to 10000, so 60% becomes 6000.
        assertEquals(6000, row.homeBar.getBackground().getLevel());
        stats.onBindViewHolder(row, 1);
        assertEquals(500, row.homeBar.getBackground().getLevel());
        assertEquals(9500, row.awayBar.getBackground().getLevel());
        stats.onBindViewHolder(row, 2);
        // Decimals are taken as shares of their sum: 1.5 / (1.5 + 0.5) = 0.75, which gives 7500,
        // and the away side gets the remaining 2500.
        assertEquals(7500, row.homeBar.getBackground().getLevel());
        assertEquals(2500, row.awayBar.getBackground().getLevel());
    }
}
