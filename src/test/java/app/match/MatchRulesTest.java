/*
 * Robolectric tests of the rules behind FootballActivity and its fragments. They cover the clock
 * text for each match status, the formation grid filled from a LineUpModel, the referee row and
 * live link, and tabs whose answers are empty. Answers are built with Gson and fed straight to the
 * screen's listeners and callbacks, or loaded through the server Host starts. The tests reuse
 * MatchScreenTest's helpers to open screens, host fragments and read views.
 */
package app.match;

import static app.match.MatchScreenTest.host;
import static app.match.MatchScreenTest.list;
import static app.match.MatchScreenTest.match;
import static app.match.MatchScreenTest.open;
import static app.match.MatchScreenTest.shown;
import static app.match.MatchScreenTest.tab;
import static app.match.MatchScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.shape.DateFormatter;
import com.dalvelix.worldcup.Activity.FootballActivity;
import com.dalvelix.worldcup.Host;
import com.dalvelix.worldcup.Models.FootballMatch;
import com.dalvelix.worldcup.Models.LineUpModel;
import com.dalvelix.worldcup.R;
import com.google.gson.Gson;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules under the match screen: the clock, the formation grid, the info rows and empty answers. */
@RunWith(RobolectricTestRunner.class)
public class MatchRulesTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each screen opened can load its data from the server.
        Host.startServer();
        Host.images();
    }

    static FootballActivity notStarted() throws InterruptedException {
        return open(match("11029", "3958", "4720", "Tarvonia", "4717", "Quenmark", "QUETAR"));
    }

    /** An event answer with this status, the current period begun minutesAgo minutes ago. */
    static FootballMatch event(String type, String description, long minutesAgo, long start) {
        // Epoch seconds for the period start; for example minutesAgo 20 puts it 1200 s before now.
        long period = System.currentTimeMillis() / 1000 - minutesAgo * 60;
        // The event is wrapped under an "event" key, the shape FootballMatch is read from.
        return new Gson().fromJson("{event:{status:{type:'" + type + "',description:'" + description + "'},time:{currentPeriodStartTimestamp:"
                + period + "},startTimestamp:" + start + ",homeTeam:{id:1,name:'H',shortName:'H'},awayTeam:{id:2,name:'A',shortName:'A'},"
                + "homeScore:{current:1},awayScore:{current:0},tournament:{name:'T',uniqueTournament:{id:16}},season:{id:41087},"
                + "referee:{name:'Ref',country:{name:'Land'}}}}", FootballMatch.class);
    }

    static String clock(FootballActivity a, FootballMatch m) {
        // Calls the listener directly, with no network, then reads the clock it set.
        a.liveScoreListener.onResponse(m);
        return a.time.getText().toString();
    }

    @Test
    public void clockShowsEachStatus() throws Exception {
        FootballActivity a = notStarted();
        DateFormatter f = new DateFormatter();
        long start = 1_800_000_000L;
        String kickOff = a.time.getText().toString();
        // Before kick-off the clock holds the start date and time on two lines, for example "dd
        // Month, yyyy" then "HH:mm".
        assertTrue(kickOff.matches("\\d\\d \\w+, \\d{4}\n\\d\\d:\\d\\d"));
        // A match not yet started has four tabs, against six for the live match.
        assertEquals(4, a.tabLayout.getChildCount());
        assertEquals("HT", clock(a, event("inprogress", "Halftime", 2, start)));
        // The minute counts from the period start plus one: 20 minutes into the 1st half gives
        // 21', and 0 gives 1'.
        assertEquals("21'", clock(a, event("inprogress", "1st half", 20, start)));
        assertEquals("1'", clock(a, event("inprogress", "1st half", 0, start)));
        // The 2nd half adds 45, so 0 minutes gives 46' and 20 gives 66'.
        assertEquals("46'", clock(a, event("inprogress", "2nd half", 0, start)));
        assertEquals("66'", clock(a, event("inprogress", "2nd half", 20, start)));
        assertEquals("90'", clock(a, event("inprogress", "2nd half", 44, start)));
        // 44 minutes into the 2nd half reaches 90', and 50 goes beyond it and shows "90+".
        assertEquals("90+", clock(a, event("inprogress", "2nd half", 50, start)));
        // matchLoadListener must give the same clock as the live listener.
        a.matchLoadListener.onResponse(event("inprogress", "1st half", 0, start));
        assertEquals("1'", a.time.getText().toString());
        a.matchLoadListener.onResponse(event("finished", "Ended", 0, start));
        // A finished match shows "FT" over the start time; start is in seconds and formatTime
        // takes milliseconds.
        assertEquals("FT\n" + f.formatTime(start * 1000), a.time.getText().toString());
    }

    static String player(int n) {
        // jerseyNumber is sent as a string, and the id and short name follow the number n.
        return "{jerseyNumber:'" + n + "',player:{id:" + n + ",name:'Player " + n + "',shortName:'P" + n + "'}}";
    }

    /**
     * Both sides get the same players 1..players, so the slot for each player follows only from
     * the formation.
     */
    static LineUpModel lineUps(boolean confirmed, String home, String away, int players) {
        StringBuilder list = new StringBuilder();
        for (int i = 1; i <= players; i++) list.append(i > 1 ? "," : "").append(player(i));
        return new Gson().fromJson("{confirmed:" + confirmed + ",home:{formation:'" + home + "',players:[" + list + "]},away:{formation:'"
                + away + "',players:[" + list + "]}}", LineUpModel.class);
    }

    @Test
    public void formationGivesTheRows() throws Exception {
        FootballActivity a = notStarted();
        LineUpFragment f = host(a, new LineUpFragment());
        // Player 1 is the goalkeeper and the rest fill the rows in order: home 4-4-2 gives row 1
        // P2-P5 and row 3 P10-P11, and away 3-4-1-2 gives row 2 P5-P8, row 3 P9 and row 4 P10-P11.
        f.lineUpCallback.onPlayersLoaded(lineUps(false, "4-4-2", "3-4-1-2", 11));
        assertEquals("Tarvonia : 4-4-2 (Possible)", f.homeFormationText.getText().toString());
        assertEquals("Quenmark : 3-4-1-2 (Possible)", f.awayFormationText.getText().toString());
        assertTrue(shown(f.mainLayout, R.id.l3) && !shown(f.mainLayout, R.id.l4) && shown(f.mainLayout, R.id.ll4));
        assertEquals("P1 P5 P11", f.homeGoalkeeperName.getText() + " " + f.homeRow1Slot4Name.getText() + " " + f.homeRow3Slot2Name.getText());
        assertEquals("P8 P9 P11", f.awayRow2Slot4Name.getText() + " " + f.awayRow3Slot1Name.getText() + " " + f.awayRow4Slot2Name.getText());
        // The away third row holds one player, so only its first slot is shown.
        assertTrue(shown(f.mainLayout, R.id.ll3p1) && !shown(f.mainLayout, R.id.ll3p2));
        assertEquals(View.GONE, f.progressBar.getVisibility());

        LineUpFragment empty = host(a, new LineUpFragment());
        // With zero players the no-data layout replaces the grid, even though the formation text
        // is still set.
        empty.lineUpCallback.onPlayersLoaded(lineUps(true, "4-3-3", "4-3-3", 0));
        assertEquals("Tarvonia : 4-3-3", empty.homeFormationText.getText().toString());
        assertEquals(View.VISIBLE, empty.noDataLayout.getVisibility());
        assertEquals(View.GONE, empty.mainLayout.getVisibility());

        LineUpFragment unknown = host(a, new LineUpFragment());
        // Empty formation strings also end in the no-data layout, with the progress bar hidden.
        unknown.lineUpCallback.onPlayersLoaded(lineUps(false, "", "", 0));
        assertEquals(View.VISIBLE, unknown.noDataLayout.getVisibility());
        assertEquals(View.GONE, unknown.progressBar.getVisibility());
    }

    @Test
    public void infoShowsRefereeWithoutStadiumAndOpensPlainLinks() throws Exception {
        FootballActivity a = notStarted();
        MatchInfoFragment info = host(a, new MatchInfoFragment());
        // Waiting for the first load, then clearing the referee, proves that the later onResponse
        // is what writes "Ref (Land)".
        assertTrue(Host.idleUntil(() -> info.stadiumText.length() > 0, 5000));
        info.refereeText.setText("");
        info.matchListener.onResponse(event("notstarted", "Not started", 0, 1_800_000_000L));
        // The referee shows as name followed by country in brackets.
        assertEquals("Ref (Land)", info.refereeText.getText().toString());

        FootballActivity firstHalf = open(match("11017", "3956", "4712", "Lunador", "4709", "Istrana", "ISTLUN"));
        assertTrue(firstHalf.time.getText().toString().matches("\\d+'"));
        View page = tab(firstHalf, "Info");
        assertTrue(Host.idleUntil(() -> shown(page, R.id.liveLayout), 5000));
        page.findViewById(R.id.liveBtn).performClick();
        Intent view = shadowOf(firstHalf).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Here the live button starts a plain ACTION_VIEW intent with the link, unlike the live
        // match, which opens WebViewActivity.
        assertEquals("https://media.example/live/11017", view.getDataString());
    }

    @Test
    public void missingDetailsShowNoData() throws Exception {
        FootballActivity a = open(match("11011", "3955", "4708", "Harvia", "4705", "Estmark", "ESTHAR"));
        // This match opens at half time.
        assertEquals("HT", a.time.getText().toString());
        for (String title : new String[] {"Summary", "Stats", "H2H"}) {
            View page = tab(a, title);
            // Each tab must end with its no-data view shown, its progress bar hidden and an empty
            // list.
            assertTrue(title, Host.idleUntil(() -> shown(page, R.id.noDataAvailable) && !shown(page, R.id.progressBar), 5000));
            assertEquals(0, list(page).getChildCount());
        }
    }
}
