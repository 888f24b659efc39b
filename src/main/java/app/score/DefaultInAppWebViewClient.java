/*
 * Keeps each link inside the same WebView by loading it there and reporting it handled.
 */
package app.score;

import android.webkit.WebView;

public final class DefaultInAppWebViewClient extends InAppWebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
