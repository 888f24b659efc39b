/*
 * Shows the detail screen for a single match. onCreate binds the views, reads the "id" extra and
 * asks SofaAirtableApi to load that event, with matchLoadListener receiving the result. That
 * listener fills in team crests and names, then branches on the status type: finished matches get
 * live tabs and a full-time line, matches in progress also start the refresh timer and show a
 * match clock, and any other match gets the info tabs and its start date and time. The season and
 * tournament ids are then written to the "seasonId" preferences, which onDestroy clears along with
 * the timer and any pending ad load.
 */
package com.dalvelix.worldcup.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.dalvelix.worldcup.FootballManager.SofaAirtableApi;
import com.dalvelix.worldcup.Models.FootballMatch;
import com.dalvelix.worldcup.R;

import base.BaseActivity;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import adapters.InfoPagerAdapter;
import adapters.LivePagerAdapter;
import app.shape.DateFormatter;
import app.ui.AwayTeamClickListener;
import app.ui.FootballBackListener;
import app.ui.FootballAdLoadTask;
import app.ui.FootballPageListener;
import app.ui.FootballRefreshTimer;
import app.ui.FootballTabListener;
import app.ui.HomeTeamClickListener;

import app.tabs.TabHelper;

import callbacks.EventListener;

public class FootballActivity extends BaseActivity {

    public TabLayout tabLayout;
    public ImageView homeTeamImg;
    public ImageView awayTeamImg;
    public TextView homeTeamName;
    public TextView awayTeamName;
    public ImageView backBtn;
    public TextView matchTitle;
    public TextView goals;
    public ViewPager2 viewPager;
    public TextView time;
    public SofaAirtableApi matchManager;
    public String matchId;
    /**
     * Stays null until startTimer runs, which happens only for matches in progress; onDestroy
     * checks for null before cancelling.
     */
    public CountDownTimer matchTimer;

    public DateFormatter timeFormatter;
    public ProgressBar progressBar;
    public LinearLayout homeTeam, awayTeam;
    public NestedScrollView mainLayout;
    public LivePagerAdapter liveAdapter;
    public InfoPagerAdapter infoAdapter;


    /**
     * Opened in onCreate, written by matchLoadListener, and used by onDestroy to wipe the whole
     * "seasonId" preference file.
     */
    public android.content.SharedPreferences.Editor prefsEditor;

    public AdView adView;
    /**
     * Created while the activity is constructed, so it posts to that thread's looper; it holds the
     * delayed ad task that onDestroy removes.
     */
    public final Handler adHandler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football);

        // The preference file is named "seasonId" and also holds a key of the same name, next to
        // "tournamentId".
        SharedPreferences prefs = getSharedPreferences("seasonId", Context.MODE_PRIVATE);
          prefsEditor = prefs.edit();

        tabLayout = findViewById(R.id.tabLayout);
        homeTeamImg = findViewById(R.id.homeTeamImg);
        awayTeamImg = findViewById(R.id.awayTeamImg);
        homeTeamName = findViewById(R.id.homeTeamName);
        awayTeamName = findViewById(R.id.awayTeamName);
        backBtn = findViewById(R.id.backBtn);
        matchTitle = findViewById(R.id.matchTitle);
        goals = findViewById(R.id.goals);
        viewPager = findViewById(R.id.viewPager);
        time = findViewById(R.id.time);
        matchManager = new SofaAirtableApi();
        timeFormatter = new DateFormatter();
        progressBar = findViewById(R.id.progressBar);
        homeTeam = findViewById(R.id.homeTeam);
        awayTeam = findViewById(R.id.awayTeam);
        mainLayout = findViewById(R.id.mainLayout);
        adView = findViewById(R.id.adView);



        matchId = getIntent().getStringExtra("id");

        // The response calls setupTabs, which reads liveAdapter and infoAdapter, so both adapters
        // must already exist by the time a response is delivered.
        matchManager.loadEvent(matchLoadListener, matchId);

        liveAdapter = new LivePagerAdapter(getSupportFragmentManager(), getLifecycle());
        infoAdapter = new InfoPagerAdapter(getSupportFragmentManager(), getLifecycle());

        try{
            SharedPreferences prefer = getSharedPreferences("ADS", Context.MODE_PRIVATE);
            // When the flag has never been stored, the default of false means no ad is scheduled.
            boolean showAds = prefer.getBoolean("adBool",false);
            if (showAds){
                // The ad task runs 3000 ms after onCreate, unless onDestroy removes it first.
                adHandler.postDelayed(new FootballAdLoadTask(this), 3000);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }


        backBtn.setOnClickListener(new FootballBackListener(this));

        homeTeam.setOnClickListener(new HomeTeamClickListener(this));

        awayTeam.setOnClickListener(new AwayTeamClickListener(this));

    }

    public final EventListener matchLoadListener = new EventListener() {
        @Override
        public void onResponse(FootballMatch data) {

            try {

                // The crest URL is built from the team's numeric id; the placeholder shows until
                // the image loads, and no completion callback is passed.
                RequestCreator requestBuilder = Picasso.get()
                        .load(
                                "https://api.sofascore.app/api/v1/team/" + data.event.homeTeam.id + "/image"
                        );
                requestBuilder.placeholder(R.drawable.ic_teamplaceholder);
                requestBuilder.into(homeTeamImg, null);


                RequestCreator awayBuilder = Picasso.get()
                        .load(
                                "https://api.sofascore.app/api/v1/team/" + data.event.awayTeam.id + "/image"
                        );
                awayBuilder.placeholder(R.drawable.ic_teamplaceholder);
                awayBuilder.into(awayTeamImg, null);

                homeTeamName.setText(data.event.homeTeam.shortName); // Home Team Name
                awayTeamName.setText(data.event.awayTeam.shortName); // Away Team Name

                try {

                    // status.type picks the layout: "finished" and "inprogress" both use the live
                    // adapter with six tabs, and every other value uses the info adapter with
                    // four.
                    if (data.event.status.type.equals("finished")) { // If the match status type is "finished"
                        setupTabs(FootballActivity.this, true); // "true" sets the adapter to "liveAdapter" with its tabs
                        goals.setText(data.event.homeScore.current + " - " + data.event.awayScore.current); // Home Score - Away Score
                        matchTitle.setText(
                                data.event.homeTeam.name + " vs " + data.event.awayTeam.name + ", " + data.event.tournament.name
                        );
                        // startTimestamp is in seconds. It is turned into a long and multiplied by
                        // 1000 to get milliseconds, so 1,700,000,000 becomes 1,700,000,000,000.
                        time.setText(
                                "FT" + "\n" +
                                        timeFormatter.formatTime(Long.parseLong(String.valueOf(data.event.startTimestamp)) * 1000L)
                        );


                    } else if (data.event.status.type.equals("inprogress")) {

                        // Only matches in progress get the refresh timer; finished and upcoming
                        // screens stay static after this first response.
                        startTimer(FootballActivity.this); // Start the CountDown Timer

                        setupTabs(FootballActivity.this, true); // "true" sets the adapter to "liveAdapter" with its tabs
                        goals.setText(data.event.homeScore.current + " - " + data.event.awayScore.current); // Home Score - Away Score
                        matchTitle.setText(
                                data.event.homeTeam.name + " vs " + data.event.awayTeam.name + ", " + data.event.tournament.name
                        );

                        if (data.event.status.description.equals("Halftime")) {// Checking if the match status description is Halftime
                            time.setText("HT");
                        } else if (data.event.status.description.equals("1st half")) {
                            // Period start in milliseconds, moved back by one minute
                            long startTimestamp = (data.event.time.currentPeriodStartTimestamp * 1000L) - 60000L;
                            // Turns the relative text into a minute mark, so "12 minutes ago" and
                            // "1 minute ago" become "12'" and "1'"; any other wording is shown
                            // unchanged.
                            time.setText(
                                    timeFormatter.getTimeAgo(startTimestamp).replace(" minutes ago", "'").replace(" minute ago", "'")
                            );
                        } else if (data.event.status.description.equals("2nd half")) {
                            long startTimestamp = (data.event.time.currentPeriodStartTimestamp * 1000L) - 60000L;
                            // This relies on getTimeAgo ending in " minute(s) ago". Any other text
                            // makes parseInt throw, and the catch below leaves the clock as it
                            // was.
                            int matchMinute = Integer.parseInt(
                                    timeFormatter.getTimeAgo(startTimestamp).replace(" minutes ago", "").replace(" minute ago", "")
                            );
                            // The second half's period start counts from its own kickoff, so 45 is
                            // added: 30 elapsed minutes shows as 75'.
                            matchMinute += 45;

                            // Only values above 90 collapse, so 90 shows as "90'" and 92 shows as
                            // "90+".
                            if (matchMinute > 90) {
                                time.setText("90+");
                            } else {
                                time.setText(matchMinute + "'");
                            }
                        }
                    } else { // Any other match status
                        setupTabs(FootballActivity.this, false); // "false" sets the adapter to "infoAdapter" with its tabs
                        // Shows the date and the kickoff time on two lines, both derived from the
                        // same millisecond value.
                        time.setText(
                                timeFormatter.formatDate(Long.parseLong(String.valueOf(data.event.startTimestamp)) * 1000L) + "\n" +
                                        timeFormatter.formatTime(Long.parseLong(String.valueOf(data.event.startTimestamp)) * 1000L)
                        );

                    }
                } catch (Exception e) {
                    // A failure while filling the status-dependent views is only logged, and the
                    // code goes on to store the ids below.
                    e.printStackTrace();
                }
                // When the event has no season, a fixed fallback string is stored in place of an
                // id.
                String seasonId = data.event.season == null ? "jordan" : String.valueOf(data.event.season.id);


                prefsEditor.putString("seasonId", "" + seasonId);
                // Reads tournament.uniqueTournament, so a missing value throws here and skips
                // apply; the outer catch then logs it.
                prefsEditor.putString("tournamentId", "" + data.event.tournament.uniqueTournament.id);
                // apply writes the preferences in the background; the in-memory values are visible
                // to other readers of the file at once.
                prefsEditor.apply();


            } catch (Exception e) {
                // Exceptions are only logged, so the progress bar is always hidden and the layout
                // shown once any response arrives, even a partly read one.
                e.printStackTrace();
            }
            // Hide Progress Bar and Show the Main Layout
            progressBar.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
        }

        // A failed load leaves the progress bar showing and the main layout as it was.
        @Override
        public void onFailure() {

        }
    };

    /**
     * Each call appends tabs and registers another tab listener and page callback, so the live
     * variant yields Info, Summary, Stats, Lineup, Table, H2H and the other yields Info, Lineup,
     * Table, H2H.
     */
    public static void setupTabs(FootballActivity activity, boolean isLive) {
        if (isLive) {
            activity.viewPager.setAdapter(activity.liveAdapter); // LiveAdapter
            TabHelper.addTab(activity.tabLayout, "Info");
            TabHelper.addTab(activity.tabLayout, "Summary");
            TabHelper.addTab(activity.tabLayout, "Stats");
        } else {
            activity.viewPager.setAdapter(activity.infoAdapter); // InfoAdapter
            TabHelper.addTab(activity.tabLayout, "Info");
        }

        TabHelper.addTab(activity.tabLayout, "Lineup");
        TabHelper.addTab(activity.tabLayout, "Table");
        TabHelper.addTab(activity.tabLayout, "H2H");

        activity.tabLayout.addOnTabSelectedListener(new FootballTabListener(activity));
        activity.viewPager.registerOnPageChangeCallback(new FootballPageListener(activity));

    }


    public static void startTimer(FootballActivity activity) { // Starts the match refresh timer
        // Keeps the started timer so onDestroy can cancel it; a second call would replace the
        // reference without cancelling the earlier timer.
        activity.matchTimer = new FootballRefreshTimer(activity).start();
    }

    /**
     * Repeats matchLoadListener's score, title and clock logic for the in-progress case without
     * touching tabs, the timer or preferences; a status description other than the three handled
     * leaves the clock text unchanged.
     */
    public final EventListener liveScoreListener = new EventListener() {
        @Override
        public void onResponse(FootballMatch data) {
            try {
                goals.setText(data.event.homeScore.current + " - " + data.event.awayScore.current);
                matchTitle.setText(
                        data.event.homeTeam.name + " vs " + data.event.awayTeam.name + ", " + data.event.tournament.name
                );
                if (data.event.status.description.equals("Halftime")) {
                    time.setText("HT");
                } else if (data.event.status.description.equals("1st half")) {
                    long startTimestamp = (data.event.time.currentPeriodStartTimestamp * 1000L) - 60000L;
                    time.setText(timeFormatter.getTimeAgo(startTimestamp).replace(" minutes ago", "'").replace(" minute ago", "'"));
                } else if (data.event.status.description.equals("2nd half")) {
                    long startTimestamp = (data.event.time.currentPeriodStartTimestamp * 1000L) - 60000L;
                    // Like the first load, this parses the relative-time text as a number; if it
                    // is not a plain number, parseInt throws and the clock keeps its old value.
                    int matchMinute = Integer.parseInt(timeFormatter.getTimeAgo(startTimestamp).replace(" minutes ago", "").replace(" minute ago", ""));
                    matchMinute += 45;
                    if (matchMinute > 90) {
                        time.setText("90+");
                    } else {
                        time.setText(matchMinute + "'");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            progressBar.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFailure() {

        }
    };

    @Override
    public final void onDestroy() {
        // commit removes every key in the "seasonId" file synchronously, including the ids stored
        // by matchLoadListener.
        prefsEditor.clear().commit();
        if (matchTimer != null) {
            matchTimer.cancel();
        }
        // The null token removes every pending callback and message, which drops an ad task that
        // has not run yet.
        adHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
