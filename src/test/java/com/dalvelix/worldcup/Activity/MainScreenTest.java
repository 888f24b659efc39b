/*
 * Drives MainActivity through Robolectric, starting it with a launcher intent and then checking
 * the theme and tab colours, bottom-tab switching, the ADS preference that gates the banner, what
 * stops once the screen is destroyed, and the in-app update states. start() builds and sets up the
 * activity, then waits until the home fragment's statsRecycler exists, so every test can read
 * main's fragments straight after it. setUp runs before every test and clears AppUpdateManager's
 * static fields, so availability, listeners, the started flow and completeCalls never carry over
 * from an earlier test. Tests that change the server or the update availability do so before
 * start(), since the checks right after setup already expect that state.
 */
package com.dalvelix.worldcup.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalvelix.worldcup.Host;
import com.dalvelix.worldcup.R;
import com.google.android.play.core.appupdate.AppUpdateManager;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The main screen: start, bottom tabs, the remote ad switch and the in-app update states. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Kept so tests can drive later lifecycle steps (configuration change, pause/stop/destroy,
     * pause/resume) on the same activity they started.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Must run first so no listener or availability left by a previous test reaches the
        // activity built in this one.
        AppUpdateManager.reset();
        Host.startServer();
        Host.images();
    }

    private void start() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        main = controller.get();
        // statsRecycler is assigned after setup() returns, so tests that read main.homeFragment
        // would see null without this wait of up to 5000 ms.
        Host.idleUntil(() -> main.homeFragment.statsRecycler != null, 5000);
    }

    private int color(int res) {
        // Resolves the colour resource to the int that getCurrentTextColor and getStatusBarColor
        // return, so the two can be compared directly.
        return main.getResources().getColor(res);
    }

    private List<View> snackbar() {
        // Visible snackbar text views under the decor view; an empty list means no snackbar is
        // showing.
        return Host.allShown(main.getWindow().getDecorView(), R.id.snackbar_text);
    }

    @Test
    public void launcherOpensHomeTabThatRotationKeeps() throws Exception {
        start();
        assertEquals(R.style.Theme_FootballTournament, (int) shadowOf(main).callGetThemeResId());
        assertEquals(color(R.color.card_bg2), main.getWindow().getStatusBarColor());
        assertTrue(Host.idleUntil(() -> main.homeFragment.statsRecycler.isShown(), 5000));
        // The home page belongs to the scoreLayout tab (see the pages list below), so scoreText
        // carries the orange highlight at launch while liveText stays whiteLight.
        assertEquals(color(R.color.orange), main.scoreText.getCurrentTextColor());
        assertEquals(color(R.color.whiteLight), main.liveText.getCurrentTextColor());
        // No update: nothing started, no snackbar; ads start-up, analytics and push did not crash.
        assertNull(AppUpdateManager.startedInfo);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(snackbar().isEmpty());

        // Copies the current configuration so only the orientation differs in the change that
        // follows.
        Configuration land = new Configuration(main.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Robolectric keeps the same instance only when the activity handles the change itself;
        // otherwise it recreates it, and the assertSame below would fail.
        controller.configurationChange(land);
        Host.idle(300);
        assertSame(main, controller.get());
        assertTrue(main.homeFragment.statsRecycler.isShown());
        assertEquals(color(R.color.orange), main.scoreText.getCurrentTextColor());
    }

    @Test
    public void eachBottomTabShowsItsFragmentAndTakesTheHighlight() throws Exception {
        start();
        // Six taps: every tab once, then Live again at index 5; tabs, labels and pages share this
        // order, and index 5 repeats index 0.
        int[] tabs = {R.id.liveLayout, R.id.leagueLayout, R.id.newsLayout, R.id.moreLayout, R.id.scoreLayout, R.id.liveLayout};
        TextView[] labels = {main.liveText, main.leagueText, main.newsText, main.moreText, main.scoreText, main.liveText};
        List<Supplier<View>> pages = List.of(() -> main.scoreFragment.tabLayout, () -> main.statsFragment.tabLayout,
                () -> main.newsFragment.newsRecycler, () -> main.moreFragment.uefaClubCard,
                () -> main.homeFragment.statsRecycler, () -> main.scoreFragment.tabLayout);
        View firstScores = null;
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            Supplier<View> page = pages.get(i);
            assertTrue(Host.idleUntil(() -> page.get() != null && page.get().isShown(), 5000));
            for (int j = 0; j < 5; j++) {
                View other = pages.get(j).get();
                // i % 5 maps the sixth tap back to index 0, e.g. i = 5 expects the Live page and
                // liveText active. A page whose fragment was never created is null, which counts
                // as hidden.
                if (j != i % 5) assertFalse(other != null && other.isShown());
                assertEquals(color(j == i % 5 ? R.color.orange : R.color.whiteLight), labels[j].getCurrentTextColor());
            }
            // Holds the Live page's tabLayout from the first visit for the identity check after
            // the last tap.
            if (i == 0) firstScores = page.get();
        }
        // The second Scores tap shows the fragment added on the first one.
        assertSame(firstScores, main.scoreFragment.tabLayout);
    }

    @Test
    public void remoteSwitchTurnsAdsOnAndTheBannerLoadsThreeSecondsLater() throws Exception {
        start();
        // The remote switch writes adBool into the ADS preferences; until it is true the banner
        // timing below means nothing.
        assertTrue(Host.idleUntil(() -> main.getSharedPreferences("ADS", 0).getBoolean("adBool", false), 5000));
        // 2800 ms later the banner must still be GONE, and after another 300 ms (3100 in all)
        // VISIBLE, which brackets the three-second delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2800));
        assertEquals(View.GONE, main.adView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, main.adView.getVisibility());
    }

    @Test
    public void leavingEndsTheHomeReloadsAndTheUpdateListener() throws Exception {
        start();
        // Runs 61 seconds of main-looper time while the screen is alive, so timed home work has
        // fired at least once before leaving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Host.idle(500);
        controller.pause().stop().destroy();
        // Cleared after destroy, so any event recorded in the next 61 seconds could only come from
        // work that outlived the activity.
        main.homeFragment.events.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Host.idle(500);
        assertTrue(main.homeFragment.events.isEmpty());
        // Destroy must also have removed the activity's listener from AppUpdateManager.
        assertTrue(AppUpdateManager.listeners.isEmpty());
    }

    @Test
    public void deadServerLeavesAdsOffAndHidesTheHomeRows() throws Exception {
        // Points the server property at port 1 on loopback; every check that follows expects the
        // requests to fail.
        System.setProperty("stub.server", "http://127.0.0.1:1");
        start();
        assertTrue(Host.idleUntil(() -> main.homeFragment.statsLabel.getVisibility() == View.GONE
                && main.homeFragment.upcomingMatchesRecycler.getVisibility() == View.GONE
                && main.homeFragment.finishedGamesLabel.getVisibility() == View.GONE, 5000));
        Host.idle(1000);
        // The default of true means this passes only if adBool was explicitly written as false,
        // not merely left absent.
        assertFalse(main.getSharedPreferences("ADS", 0).getBoolean("adBool", true));
        assertEquals(View.GONE, main.adView.getVisibility());
    }

    @Test
    public void updateStatesStartTheFlowAndTellTheUser() throws Exception {
        // Set before start() so the update check made during setup sees this availability.
        AppUpdateManager.availability = 2;
        start();
        assertSame(main, AppUpdateManager.startedActivity);
        ShadowActivity.IntentForResult flow = shadowOf(main).getNextStartedActivityForResult();
        // The update flow is started for a result with request code 43; the cancelled result for
        // that code must produce the toast.
        assertEquals(43, flow.requestCode);
        shadowOf(main).receiveResult(flow.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Update Cancelled", ShadowToast.getTextOfLatestToast());

        // install passes a status to the listeners registered on AppUpdateManager; with 5 the
        // activity toasts "Download Failed".
        AppUpdateManager.install(5);
        assertEquals("Download Failed", ShadowToast.getTextOfLatestToast());

        // With 11 the activity shows a snackbar with an INSTALL action; Host.idle(200) gives it
        // time to appear.
        AppUpdateManager.install(11);
        Host.idle(200);
        assertEquals("App Downloaded Successfully", ((TextView) snackbar().get(0)).getText().toString());
        TextView install = (TextView) Host.allShown(main.getWindow().getDecorView(), R.id.snackbar_action).get(0);
        assertEquals("INSTALL", install.getText().toString());
        // Tapping INSTALL must call completion exactly once and dismiss the snackbar.
        install.performClick();
        Host.idle(200);
        assertEquals(1, AppUpdateManager.completeCalls);
        assertTrue(snackbar().isEmpty());

        // Still downloaded when the screen comes back: the snackbar shows again.
        controller.pause().resume();
        Host.idle(200);
        assertEquals(1, snackbar().size());
    }
}
