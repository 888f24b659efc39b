/*
 * Shows one team's screen: a name and image taken from the launching intent, four tabs kept in
 * step with a ViewPager2, and an optional banner ad. onCreate wires the tab and page listeners,
 * which receive this activity and so can reach its public views. onDestroy clears the seasonId
 * preferences and cancels any delayed ad load still waiting on adHandler.
 */
package com.dalvelix.worldcup.Activity;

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

import adapters.TeamPagerAdapter;

import com.squareup.picasso.Picasso;

import app.tabs.TabHelper;

import app.ui.TeamBackListener;
import app.ui.TeamAdLoadTask;
import app.ui.TeamPageListener;
import app.ui.TeamTabListener;

public class TeamActivity extends AppCompatActivity {
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public TeamPagerAdapter pagerAdapter;
    public ImageView backButton, teamImage;
    public android.content.SharedPreferences.Editor seasonEditor;
    public static final int DEFAULT_VALUE = 0;
    public AdView adView;
    public final Handler adHandler = new Handler();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_team);

        // The editor is kept for onDestroy, which clears every entry written to the seasonId file
        // while this screen was open.
        seasonEditor = getSharedPreferences("seasonId", MODE_PRIVATE).edit();

        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        backButton = findViewById(R.id.backBtn);
        teamImage = findViewById(R.id.leagueImg);
        adView = findViewById(R.id.adView);

        TextView teamName = findViewById(R.id.leagueName);
        teamName.setText(getIntent().getStringExtra("teamName"));

        // Picasso loads the image from the intent's URL asynchronously, and the null callback
        // means success or failure is not reported here.
        Picasso.get().load(getIntent().getStringExtra("teamImg")).into(teamImage, null);
        pagerAdapter = new TeamPagerAdapter(getSupportFragmentManager(), getLifecycle());

        // Tab positions run 0 to 3 in this order: Matches, Squads, Tables, Player Stats.
        TabHelper.addTab(tabLayout, "Matches");
        TabHelper.addTab(tabLayout, "Squads");
        TabHelper.addTab(tabLayout, "Tables");
        TabHelper.addTab(tabLayout, "Player Stats");

        viewPager.setAdapter(pagerAdapter);

        tabLayout.addOnTabSelectedListener(new TeamTabListener(this));
        viewPager.registerOnPageChangeCallback(new TeamPageListener(this));

        try {
            SharedPreferences prefs = getSharedPreferences("ADS", MODE_PRIVATE);
            // The flag defaults to false, so without a stored ADS setting no ad load is scheduled.
            boolean isAd = prefs.getBoolean("adBool", false);
            if (isAd) {

                // adHandler was made on the main thread, so TeamAdLoadTask runs there 3000 ms
                // later.
                adHandler.postDelayed(new TeamAdLoadTask(this), 3000);
            }
        }
            catch(Exception e){
                // Any exception while reading the flag or posting the task is printed and onCreate
                // goes on, so the back button below is still wired.
                e.printStackTrace();
            }

        backButton.setOnClickListener(new TeamBackListener(this));

    }

    @Override
    public final void onDestroy() {
        // Clearing here empties the seasonId file when this screen goes away, so a later team
        // screen starts with no stored entries.
        seasonEditor.clear().apply();
        // A pending ad load would run on the destroyed screen.
        adHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
