/*
 * Opens each WebView screen with the extras it reads and checks, through Robolectric's
 * ShadowWebView, what reaches the WebView: the HTML passed to loadDataWithBaseURL, the last loaded
 * URL, and the WebViewClient and WebChromeClient the activity installed. The news article is
 * fetched from the server, so that test waits up to ten seconds. The disclaimer and web page tests
 * work on the activity as soon as setup() returns, calling the clients' callbacks by hand. Each
 * test ends by tapping the screen's back button and checking that the activity finishes.
 */
package com.dalvelix.worldcup.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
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
import org.robolectric.shadows.ShadowWebView;

/** The news article, the disclaimer page and the web page: each a WebView screen. */
@RunWith(RobolectricTestRunner.class)
public class PageScreenTest {
    /**
     * Application context used to build the explicit intents for each screen.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.images();
    }

    @Test
    public void newsArticleShowsParagraphsImageAndTitle() throws Exception {
        // The path extra names the article to fetch; the wait ends once the progress bar is gone
        // and the hero image has a drawable.
        NewsActivity a = Robolectric.buildActivity(NewsActivity.class, new Intent(app, NewsActivity.class)
                .putExtra("path", "world-cup/dorvania-v-aldoria-as-it-happened")).setup().get();
        assertTrue(Host.idleUntil(() -> a.progressBar.getVisibility() == View.GONE && a.heroImage.getDrawable() != null, 10000));
        assertEquals(View.VISIBLE, a.scrollView.getVisibility());
        assertEquals("Dorvania v Aldoria: Tarrant penalty puts Aldoria ahead",
                ((TextView) a.findViewById(R.id.newsTitle)).getText().toString());
        // The article body goes in as HTML data rather than a URL: paragraphs become <p> blocks
        // inside <body>, and embeds containing "twitter" are dropped.
        String html = shadowOf(a.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<body><p>Oskar Tarrant converted a penalty ten minutes after the break"));
        assertTrue(html.contains("up in the Group A decider.</p><p>Anton Grell had levelled"));
        assertFalse(html.contains("twitter"));
        a.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void disclaimerShowsItsTextEatsLongPressesAndKeepsLinksInside() {
        // webUrl carries the HTML of a string resource, not a link; type becomes the title text.
        DisclaimerActivity a = Robolectric.buildActivity(DisclaimerActivity.class, new Intent(app, DisclaimerActivity.class)
                .putExtra("type", "Privacy Policy").putExtra("webUrl", app.getString(R.string.privacyPolicyHtml))).setup().get();
        assertEquals("Privacy Policy", a.titleText.getText().toString());
        ShadowWebView web = shadowOf(a.webView);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("<h3>Privacy Policy</h3>"));
        // Long-click is turned off and the listener returns true, so a long press is consumed and
        // nothing else reacts to it.
        assertFalse(a.webView.isLongClickable());
        assertTrue(web.getOnLongClickListener().onLongClick(a.webView));
        // Returning true means the client handles the link itself, loading it in the same WebView,
        // as the next assertion shows.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(a.webView, "https://media.example/terms"));
        assertEquals("https://media.example/terms", web.getLastLoadedUrl());
        a.backBtn.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void webPageShowsProgressWalksHistoryPlaysFullScreenAndKeepsItsState() {
        String link = "https://media.example/live/11017";
        ActivityController<WebViewActivity> c = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(app, WebViewActivity.class).putExtra("webLink", link)).setup();
        WebViewActivity a = c.get();
        ShadowWebView web = shadowOf(a.webView);
        assertEquals(link, web.getLastLoadedUrl());
        WebChromeClient chrome = web.getWebChromeClient();
        // Progress below 100 keeps the bar visible; 100 hides it.
        chrome.onProgressChanged(a.webView, 40);
        assertEquals(View.VISIBLE, a.progressBar.getVisibility());
        chrome.onProgressChanged(a.webView, 100);
        assertEquals(View.GONE, a.progressBar.getVisibility());

        // The shadow's history is filled by hand so canGoBack, back presses and the saved state
        // see two pages, the link and its /stats page.
        web.pushEntryToHistory(link);
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(a.webView, link + "/stats"));
        assertEquals(link + "/stats", web.getLastLoadedUrl());
        web.pushEntryToHistory(link + "/stats");
        Bundle state = new Bundle();
        // Saved while both entries are in history and before going back, so the state restored at
        // the end is on /stats.
        c.saveInstanceState(state);
        // With history present, back steps the WebView back once and does not finish the activity.
        a.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(a.isFinishing());

        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        View video = new View(a);
        boolean[] hidden = {false};
        // The callback records whether onCustomViewHidden was called when full screen ends.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(decor, video.getParent());
        // In full screen the video view is attached to the decor with the flag set 3846; hiding it
        // must detach the view, call the callback and restore the flags read beforehand.
        assertEquals(3846, decor.getSystemUiVisibility());
        assertNotNull(chrome.getDefaultVideoPoster());
        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertTrue(hidden[0]);
        assertEquals(flags, decor.getSystemUiVisibility());

        a.backButton.performClick();
        assertTrue(a.isFinishing());
        // setup(state) restores the saved bundle, so the WebView comes back on /stats with its
        // history and does not start again from webLink.
        WebViewActivity again = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(app, WebViewActivity.class).putExtra("webLink", link)).setup(state).get();
        assertEquals(link + "/stats", again.webView.getUrl());
        assertTrue(again.webView.canGoBack());
    }
}
