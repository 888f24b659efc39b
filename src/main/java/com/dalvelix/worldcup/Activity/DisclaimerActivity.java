/*
 * Shows an HTML text passed in the launching intent inside a WebView, with JavaScript enabled and
 * the app background colour, under a title taken from the "type" extra. The HTML is rewritten
 * before it is loaded, long clicks on the page are consumed and disabled, and the back button gets
 * its own listener that receives this activity.
 */
package com.dalvelix.worldcup.Activity;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvelix.worldcup.R;

import base.BaseActivity;

import app.score.DefaultInAppWebViewClient;
import app.ui.ConsumeLongClickListener;
import app.ui.DisclaimerBackListener;

public class DisclaimerActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public WebView webView;

    public ImageView backBtn;
    public TextView titleText;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclaimer);
        webView = findViewById(R.id.webView);
        backBtn = findViewById(R.id.backBtn);
        titleText = findViewById(R.id.textView);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setBackgroundColor(getResources().getColor(R.color.app_bg));

        titleText.setText(getIntent().getStringExtra("type"));
        Log.d("jordan",getIntent().getStringExtra("webUrl"));

        webView.setWebViewClient(new DefaultInAppWebViewClient());
        // The extra carries HTML content, not a URL; it is cleaned up before rendering
        String source = getIntent().getStringExtra("webUrl").replaceAll("#", "*").replace("htmls","");
        Log.d("jordan",source);
        // The HTML is loaded as inline data in UTF-8 with MIME type text/html rather than fetched
        // from a URL.
        webView.loadDataWithBaseURL("",source,"text/html",  "UTF-8", "");
        // Long clicks are both given a listener and switched off, so a press on the page does not
        // start the WebView's own long-press handling.
        webView.setOnLongClickListener(new ConsumeLongClickListener());
        webView.setLongClickable(false);

        backBtn.setOnClickListener(new DisclaimerBackListener(this));
    }


}
