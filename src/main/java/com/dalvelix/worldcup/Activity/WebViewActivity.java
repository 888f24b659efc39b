/*
 * Shows a web page whose URL comes from the intent's webLink extra, in a WebView with JavaScript
 * on. The system back key steps through the page history before closing the screen, while the
 * on-screen back button closes it at once. ProgressChromeClient, built on the inner
 * FullscreenChromeClient, shows the progress bar during loads and lays full-screen video over the
 * window's decor view, restoring the earlier system UI flags and orientation afterwards. WebView
 * history is saved to and restored from the instance-state bundle.
 */
package com.dalvelix.worldcup.Activity;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dalvelix.worldcup.R;

import androidx.appcompat.app.AppCompatActivity;

import app.score.InAppWebViewClient;

public class WebViewActivity extends AppCompatActivity {

    public ImageView backButton;
    public WebView webView;
    public ProgressBar progressBar;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        backButton = findViewById(R.id.backBtn);
        webView = findViewById(R.id.webView);
        webView.setBackgroundColor(getResources().getColor(R.color.app_bg));

        progressBar = findViewById(R.id.progressBar);

        String webNewsUrl=getIntent().getStringExtra("webLink");

        webView.loadUrl(webNewsUrl);
        webView.getSettings().setJavaScriptEnabled(true);

       webView.setWebViewClient(new InAppWebViewClient());
        webView.setWebChromeClient(new ProgressChromeClient(this));

        // The on-screen button goes through onBackButtonClicked, which skips the WebView history
        // that the system back key walks first.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackButtonClicked();

            }
        });
    }
    // Use this method to know whenever the user use the back button
    @Override
    public final void onBackPressed() {
        // On the first page canGoBack is false, so back falls through to the default behaviour and
        // leaves the screen.
        if (webView.canGoBack()) {
// go back to the previous WebPage whenever the user presses the back button
            webView.goBack();
        }
        else {
            super.onBackPressed();
        }
    }
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after super so the WebView gets back the back-forward list that onSaveInstanceState
        // stored in the same bundle.
        webView.restoreState(savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }
    /**
     * Handles HTML5 full-screen video by laying the supplied view over the whole decor view. The
     * saved UI flags, orientation and callback let onHideCustomView undo exactly what
     * onShowCustomView changed.
     */
    public class FullscreenChromeClient extends WebChromeClient {

        public View customView;
        public CustomViewCallback customViewCallback;
        public int originalSystemUiVisibility;
        public int originalOrientation;

        @Override
        public final Bitmap getDefaultVideoPoster() {
            // No poster bitmap is given unless a custom view is showing; in that case the drawable
            // with the fixed resource id is decoded.
            if (customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(WebViewActivity.this.getApplicationContext().getResources(), 2130837573);
        }

        @Override
        public final void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
            setRequestedOrientation(this.originalOrientation);
            // Tells the WebView that the full-screen view has been removed, so it can take the
            // video back.
            customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        public final void onShowCustomView(View view, CustomViewCallback callback) {

            // A show request while a view is already up hides the current one and drops the new
            // view, so two overlays are never stacked.
            if (customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            // Flags and orientation are captured before anything changes, so that onHideCustomView
            // can put them back.
            this.originalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.originalOrientation = getRequestedOrientation();
            this.customViewCallback = callback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // The fixed flag value stays in place until onHideCustomView restores the captured
            // flags.
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }

    /**
     * Calls AppCompatActivity's onBackPressed directly, bypassing this class's override and its
     * WebView history check.
     */
    public final void onBackButtonClicked(){
        super.onBackPressed();
    }
}
