/*
 * Shows a single tournament screen. The header comes from intent extras: the name, the country and
 * an image URL. Below it are four fixed tabs over a LeaguePagerAdapter and an optional ad loaded
 * after a delay. The tournament's seasons are requested; on success the first season's id and the
 * tournament id go into the "seasonId" preferences, and onDestroy wipes that file through the
 * editor opened in onCreate.
 */
package com.dalvelix.worldcup.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.dalvelix.worldcup.FootballManager.SofaAirtableApi;
import com.dalvelix.worldcup.R;

import base.BaseActivity;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import adapters.LeaguePagerAdapter;
import app.ui.LeagueDetailBackListener;
import app.ui.LeagueDetailAdLoadTask;
import app.ui.LeagueDetailPageListener;
import app.ui.LeagueDetailTabListener;

import app.tabs.TabHelper;

import callbacks.SeasonsListener;

import com.dalvelix.worldcup.Models.SeasonModels;

public class LeagueDetailActivity extends BaseActivity {

    public static final int DEFAULT_TAB = 0;

    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public LeaguePagerAdapter pagerAdapter;
    public ImageView backBtn;
    public ImageView leagueImg;
    public TextView leagueName;
    public TextView leagueCountry;
    public String tournamentId;

    /**
     * Kept only so onDestroy can clear the "seasonId" file; the season listener writes through its
     * own editor.
     */
    public SharedPreferences.Editor prefsEditor;

    public AdView adView;
    public final Handler adHandler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_league_detail);

        SofaAirtableApi apiClient = new SofaAirtableApi();


        tournamentId = getIntent().getStringExtra("tournamentId");

        SharedPreferences prefs = getSharedPreferences("seasonId", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // Season loading is keyed by the "tournamentId" extra. Its listener stores the first
        // season for the tabs and logs errors.
        apiClient.loadSeasons(seasonsListener, tournamentId);

        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        backBtn = findViewById(R.id.backBtn);
        leagueImg = findViewById(R.id.leagueImg);
        leagueName = findViewById(R.id.leagueName);
        leagueCountry = findViewById(R.id.leagueCountry);
        adView = findViewById(R.id.adView);


        leagueName.setText(getIntent().getStringExtra("tournamentName"));
        leagueCountry.setText(getIntent().getStringExtra("country"));

        // The image is loaded straight from the URL in the "tournamentImg" extra, with no
        // placeholder and no callback.
        RequestCreator requestBuilder = Picasso.get()
                .load(
                        getIntent().getStringExtra("tournamentImg")
                );

        requestBuilder.into(leagueImg, null);

        pagerAdapter = new LeaguePagerAdapter(getSupportFragmentManager(), getLifecycle());
        // The four tabs are added before the adapter is attached, so they appear in the fixed
        // order Matches, Tables, Player Stats, Team Stats.
        TabHelper.addTab(tabLayout, "Matches");
        TabHelper.addTab(tabLayout, "Tables");
        TabHelper.addTab(tabLayout, "Player Stats");
        TabHelper.addTab(tabLayout, "Team Stats");

        viewPager.setAdapter(pagerAdapter);


        tabLayout.addOnTabSelectedListener(new LeagueDetailTabListener(this));
        viewPager.registerOnPageChangeCallback(new LeagueDetailPageListener(this));


        try {
            SharedPreferences prefer = getSharedPreferences("ADS", Context.MODE_PRIVATE);
            boolean showAds = prefer.getBoolean("adBool", false);
            if (showAds) {
                // The ad task runs after 3000 ms, and only when the "adBool" flag in the "ADS"
                // preferences is true; its default is false.
                adHandler.postDelayed(new LeagueDetailAdLoadTask(this), 3000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        backBtn.setOnClickListener(new LeagueDetailBackListener(this));

    }


    public final SeasonsListener seasonsListener = new SeasonsListener() {
        @Override
        public void onSuccess(SeasonModels seasonModels) {
            // This is a separate editor on the same "seasonId" file, so its writes are also wiped
            // by the clear in onDestroy.
            SharedPreferences.Editor editor = getSharedPreferences("seasonId", Context.MODE_PRIVATE).edit();
            editor.putString("tournamentId", tournamentId);
            // Only the first season in the returned list is used; with an empty list get(0) throws
            // before apply, so nothing is written.
            editor.putString("seasonId", "" + seasonModels.getSeasons().get(0).id);
            editor.apply();
        }

        @Override
        public void onError(String type) {
            // Errors are only logged; the tabs stay as they are and no ids are stored.
            Log.d("errorr", type);
        }
    };

    @Override
    public final void onDestroy() {
        // commit clears every key in the "seasonId" file synchronously before the activity goes
        // away.
        prefsEditor.clear().commit();
        // A pending ad load would run on the destroyed screen.
        adHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
