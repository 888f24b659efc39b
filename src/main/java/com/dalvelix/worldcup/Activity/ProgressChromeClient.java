/*
 * Shows the activity's progress bar while a page loads and hides it at 100, on top of the
 * full-screen video handling it inherits from WebViewActivity's inner chrome client.
 */
package com.dalvelix.worldcup.Activity;

import android.view.View;
import android.webkit.WebView;

public final class ProgressChromeClient extends WebViewActivity.FullscreenChromeClient {

    public final WebViewActivity activity;

    public ProgressChromeClient(WebViewActivity activity) {
        // FullscreenChromeClient is an inner class of WebViewActivity, so its constructor needs an
        // enclosing instance, which this qualified super call supplies.
        activity.super();
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Show progress bar only if progress is not 100%
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
        }
    }

}
