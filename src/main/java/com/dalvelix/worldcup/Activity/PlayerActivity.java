/*
 * Shows one player's screen. It sets the name from the "playerName" extra and builds Info, Stats
 * and Matches tabs next to a ViewPager2, with a listener on each side. It schedules an ad load
 * only when adBool is on. onDestroy clears the seasonId preferences and drops any pending ad load.
 */
package com.dalvelix.worldcup.Activity;

import pager.PlayerPagerAdapter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.dalvelix.worldcup.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.PlayerBackClickListener;
import app.ui.PlayerAdLoadTask;
import app.ui.PlayerPageChangeCallback;
import app.ui.PlayerTabSelectedListener;

import app.tabs.TabHelper;

public class PlayerActivity extends AppCompatActivity {

  public TabLayout tabLayout;
  public ViewPager2 viewPager;
  public TextView playerNameView;
  public ImageView backButton;
  public AdView adView;
  public final Handler adHandler = new Handler();
  public static final int DEFAULT_ID = 0;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
   super.onCreate(savedInstanceState);
   setContentView(R.layout.activity_player);
   tabLayout = findViewById(R.id.tabLayout);
   viewPager = findViewById(R.id.viewPager2);
   playerNameView = findViewById(R.id.playerName);
   adView = findViewById(R.id.adView);
   backButton = findViewById(R.id.backBtn);
   
   playerNameView.setText(getIntent().getStringExtra("playerName"));
   backButton.setOnClickListener(new PlayerBackClickListener(this));
   
   // The first two tabs go through TabHelper and the third is built inline, all before the adapter
   // and the listeners are attached.
   TabHelper.addTab(tabLayout, "Info");
   TabHelper.addTab(tabLayout, "Stats");
   TabLayout.Tab matchesTab = tabLayout.newTab();
   matchesTab.setText("Matches");
   tabLayout.addTab(matchesTab);
   
   // The adapter is tied to this activity's fragment manager and lifecycle.
   PlayerPagerAdapter pagerAdapter = new PlayerPagerAdapter(getSupportFragmentManager(),getLifecycle());
        
   viewPager.setAdapter(pagerAdapter);
   
   // Tab selection and page changes each get their own listener holding this activity.
   tabLayout.addOnTabSelectedListener(new PlayerTabSelectedListener(this));
   
   viewPager.registerOnPageChangeCallback(new PlayerPageChangeCallback(this));

          try {
            SharedPreferences prefs = getSharedPreferences("ADS", MODE_PRIVATE);
            // The default is false, so PlayerAdLoadTask is scheduled, after 3000 ms, only once
            // MainActivity's remote flag has enabled adBool.
            boolean adBool = prefs.getBoolean("adBool", false);
            if (adBool) {
                            adHandler.postDelayed(new PlayerAdLoadTask(this),3000);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
   
  }
   
   @Override public final void onDestroy() {
  // Every key in the seasonId file is removed when this screen is destroyed, written
  // asynchronously through apply.
  SharedPreferences sharedPreferences = getSharedPreferences("seasonId", MODE_PRIVATE);
  sharedPreferences.edit().clear().apply();
  // A pending ad load would run on the destroyed screen.
  adHandler.removeCallbacksAndMessages(null);
  super.onDestroy();
 }
}
