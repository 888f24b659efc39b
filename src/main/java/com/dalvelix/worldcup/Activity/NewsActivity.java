/*
 * Shows one news article. onCreate requests the article by the "path" extra, and newsCallback
 * joins its body blocks into an HTML page for the WebView, loads the hero image with Picasso and
 * sets the title. Both callbacks hide the progress bar, but only success reveals the scroll view.
 */
package com.dalvelix.worldcup.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.dalvelix.worldcup.FootballManager.LiveScoreNewsClient;
import com.dalvelix.worldcup.NewsModels.NewsModel;
import com.dalvelix.worldcup.R;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import listeners.BackClickListener;

import listeners.NewsListener;

public class NewsActivity extends AppCompatActivity {
  public WebView webView;
  public LiveScoreNewsClient newsLoader;
  public ImageView heroImage;
  public NestedScrollView scrollView;
  public ProgressBar progressBar;
  public ImageView backButton;
        

  @Override

  public final void onCreate(Bundle savedInstanceState) {
   super.onCreate(savedInstanceState);
   setContentView(R.layout.activity_news);
   webView = findViewById(R.id.webView);
   newsLoader = new LiveScoreNewsClient();
   heroImage = findViewById(R.id.webImg);
   progressBar = findViewById(R.id.progressBar);
   scrollView = findViewById(R.id.mainLayout);
   backButton = findViewById(R.id.backBtn);
   // newsCallback is already set during field initialization, so it can be passed here before the
   // remaining views are configured.
   newsLoader.fetchArticle(newsCallback, getIntent().getStringExtra("path"));
   
   
   Log.d("errorr", getIntent().getStringExtra("path"));
   webView.setBackgroundColor(getResources().getColor(R.color.app_bg));
   backButton.setOnClickListener(new BackClickListener(this, 1));
   
  }

  public final NewsListener newsCallback = new NewsListener(){
   public final void onNewsLoaded(NewsModel newsModel) {

    String body = "";
    // Only body blocks with non-null data are used, joined in list order. Content starting with
    // "twitter", or missing, is left out.
    for (int i = 0; i < newsModel.pageProps.article.body.size(); i++) {
     if (newsModel.pageProps.article.body.get(i).data != null) {
      try {
       if (!newsModel.pageProps.article.body.get(i).data.content.startsWith("twitter")) {
        body = body + newsModel.pageProps.article.body.get(i).data.content;
       }
      } catch (Exception e) {
       e.printStackTrace();
      }
     }
    }
    
    // The joined body goes inside a page that loads the Montserrat font from the app's assets and
    // renders white 14px text.
    String htmlString = "<html><head><style>@font-face {\n" +
     "   font-family: myfont;\n" +
     "   src: url(\"file:///android_asset/Montserrat-Medium.ttf\"); \n" +
     "} body{padding: 0px,10px;color:white;font-family:myfont;font-size: 14px;}</style></head><body>" + body + "</body></html>";
    webView.loadDataWithBaseURL("", htmlString, "text/html", "UTF-8", "");
    // The hero image loads asynchronously with no completion callback, so the title and layout
    // show without waiting for it.
    Picasso.get().load(newsModel.pageProps.article.mainMedia.gallery.url).into(heroImage, null);
    ((TextView) findViewById(R.id.newsTitle)).setText(newsModel.pageProps.article.title);
    // The spinner is swapped for content on success; on an error it goes and a toast says so.
    progressBar.setVisibility(View.GONE);
    scrollView.setVisibility(View.VISIBLE);
   }

   // Failure leaves the scroll view as it was and only reports the error.
   public final void onNewsFailed(String error){
    Log.d("errorr", error + "xya");
    progressBar.setVisibility(View.GONE);
    Toast.makeText(NewsActivity.this, "Loading Failed", Toast.LENGTH_SHORT).show();
   }
  };

}
