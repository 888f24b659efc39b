package app.score;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class InAppWebViewClient extends WebViewClient {

    // This method will be called when a new URL is loaded in the WebView
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the WebView that this client has handled the load.
        view.loadUrl(url);
        return true;
    }
}
