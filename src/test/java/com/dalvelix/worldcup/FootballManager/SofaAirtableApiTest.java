/*
 * Each test starts an HttpServer on a free loopback port and points stub.server at it, so the
 * app's requests arrive here with their original host as the first path segment, as the expected
 * paths show. The handler records every raw path in requests. The listeners write what they
 * receive into answers, tagged with the thread where one runs, and the tests drive the main looper
 * through Host until something arrives.
 */
package com.dalvelix.worldcup.FootballManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.dalvelix.worldcup.Host;
import com.dalvelix.worldcup.Models.StandingModel;
import com.dalvelix.worldcup.NewsModels.NewsModel;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import callbacks.StandingsCallback;
import listeners.NewsListener;

/** The API layer against a tiny local server: what reaches the listeners, and on which thread. */
@RunWith(RobolectricTestRunner.class)
public class SofaAirtableApiTest {
    private HttpServer server;
    /**
     * Copy-on-write lists, since the server thread adds while the test thread reads and compares.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<String> answers = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Articles are answered, every other path gets an HTTP 500.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The raw path keeps percent escapes, so an encoded slash would show up as %2F and
            // fail the news path check.
            requests.add(exchange.getRequestURI().getRawPath());
            byte[] body = "{\"pageProps\":{\"articleId\":\"team/story\"}}".getBytes(StandardCharsets.UTF_8);
            boolean article = exchange.getRequestURI().getPath().contains("/news/article/");
            // -1 as the length sends no body; the error text asserted below is this status's
            // reason phrase.
            exchange.sendResponseHeaders(article ? 200 : 500, article ? body.length : -1);
            if (article) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Set after the server starts, because the port is known only then; requests read the
        // property when they are sent.
        System.setProperty("stub.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Cleared so that nothing later sends requests to this stopped port.
        System.clearProperty("stub.server");
    }

    private final StandingsCallback standings = new StandingsCallback() {
        @Override
        public void onSuccess(StandingModel standingModel) {
            answers.add("success");
        }

        @Override
        public void onError(String error) {
            // The thread tag lets the assertions check that the failure comes on the main looper.
            answers.add((Looper.getMainLooper().isCurrentThread() ? "main: " : "other: ") + error);
        }
    };

    @Test
    public void httpErrorAndUnreachableServerEachReachTheFailureMethodOnceOnTheMainLooper() throws Exception {
        new SofaAirtableApi().loadStandings(standings, "16", "41087", "total");
        assertTrue(Host.idleUntil(() -> !answers.isEmpty(), 10_000));
        // Extra looper time after the first answer, so a duplicate callback would also land and
        // break the list equality.
        Host.idle(300);
        // The path's segments carry the arguments in order: tournament 16, season 41087, kind
        // total.
        assertEquals(List.of("/api.sofascore.com/api/v1/unique-tournament/16/season/41087/standings/total"), requests);
        assertEquals(List.of("main: Internal Server Error"), answers);

        // With the server stopped the connection fails; only one answer on the main looper is
        // required, whatever its text.
        server.stop(0);
        answers.clear();
        new SofaAirtableApi().loadStandings(standings, "16", "41087", "home");
        assertTrue(Host.idleUntil(() -> !answers.isEmpty(), 10_000));
        Host.idle(300);
        assertEquals(1, answers.size());
        assertTrue(answers.get(0), answers.get(0).startsWith("main: "));
    }

    @Test
    public void newsArticlePathKeepsItsSlashAndTheParsedModelArrives() throws Exception {
        NewsModel[] loaded = new NewsModel[1];
        new LiveScoreNewsClient().fetchArticle(new NewsListener() {
            @Override
            public void onNewsLoaded(NewsModel newsModel) {
                loaded[0] = newsModel;
            }

            @Override
            public void onNewsFailed(String error) {
                answers.add(error);
            }
        }, "team/story");
        assertTrue(Host.idleUntil(() -> loaded[0] != null || !answers.isEmpty(), 10_000));
        // team/story stays two path segments, not team%2Fstory.
        assertEquals(List.of("/www.livescore.com/_next/data/p26WmgpiFrf9mA1rdyorz/en/news/article/team/story.json"), requests);
        assertEquals("team/story", loaded[0].pageProps.articleId);
    }
}
