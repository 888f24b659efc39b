/*
 * Lists rankings of one kind. The "type" extra picks what loadRankings fetches and how
 * RankingAdapter draws its rows, and the "text" extra becomes the title. rankingListener fills the
 * RecyclerView, hides the progress bar and shows the main layout. Ads load after 3000 ms only if
 * adBool is set, and onDestroy clears the seasonId preferences and any pending ad load.
 */
package com.dalvelix.worldcup.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.dalvelix.worldcup.FootballManager.SofaAirtableApi;
import com.dalvelix.worldcup.Models.RankingModel;
import com.dalvelix.worldcup.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.RankingAdLoadTask;
import app.ui.RankingSearchListener;

import app.adapters.RankingAdapter;

import callbacks.RankingsListener;

public class RankingActivity extends AppCompatActivity 
{
  
  public SofaAirtableApi dataFetcher;
  public RecyclerView recyclerView;
  public SearchView searchView;
  public TextView titleView,pointsView;
  public AdView adView;
  public final Handler adHandler = new Handler();
  public ProgressBar progressBar;
  public ConstraintLayout mainLayout;
  public RankingAdapter rankingAdapter;
  public String type;
  
  @Override
  public final void onCreate(final Bundle savedInstanceState) 
  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);
        
        recyclerView=findViewById(R.id.recyclerView);
        searchView=findViewById(R.id.searchView);
        titleView=findViewById(R.id.teamName);
        TextView coeffText=findViewById(R.id.coeff);
        pointsView=findViewById(R.id.pts);
        adView = findViewById(R.id.adView);
        progressBar = findViewById(R.id.progressBar);
        mainLayout = findViewById(R.id.mainLayout);
        
                
        dataFetcher=new SofaAirtableApi();
        
        
        // type must be present, since the equals call below throws on null.
        type=getIntent().getStringExtra("type");
        String title=getIntent().getStringExtra("text");
        titleView.setText(title);
        
        
        // The points column is shown only for type "1"; any other type hides it.
        if(!type.equals("1")){
            pointsView.setVisibility(View.GONE);
        }
        
        // rankingListener is already set during field initialization, so it can be passed here.
        dataFetcher.loadRankings(rankingListener,type);
       
          try {
        SharedPreferences prefs = getSharedPreferences("ADS", MODE_PRIVATE);
        // The default is false, so RankingAdLoadTask runs after 3000 ms only when MainActivity has
        // set adBool from the remote flag.
        boolean adBool = prefs.getBoolean("adBool", false);
        if (adBool) {        
            adHandler.postDelayed(new RankingAdLoadTask(this),3000);
            }
    } catch (Exception ignored) {
        ignored.printStackTrace();
    }
        
        searchView.setQueryHint("Search....");
        // The search listener is attached right away, while rankingAdapter stays null until the
        // first result arrives.
        searchView.setOnQueryTextListener(new RankingSearchListener(this));
       
  }
 
 public final RankingsListener rankingListener=new RankingsListener()
 {
          @Override
          public final void onSuccess(RankingModel rankingModel) {
            // Each success builds a new adapter with the same type, replacing any earlier one; the
            // layout manager is set next.
            rankingAdapter=new RankingAdapter(RankingActivity.this,rankingModel.rankings,type);
            recyclerView.setAdapter(rankingAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(RankingActivity.this));
            progressBar.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
          }
 };
    @Override
 public final void onDestroy() {
  SharedPreferences sharedPreferences = getSharedPreferences("seasonId", MODE_PRIVATE);
  sharedPreferences.edit().clear().apply();
  // A pending ad load would run on the destroyed screen.
  adHandler.removeCallbacksAndMessages(null);
  super.onDestroy();
 }
}
