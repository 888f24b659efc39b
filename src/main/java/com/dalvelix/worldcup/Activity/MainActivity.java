/*
 * Runs the app's main screen. It holds five bottom-bar layouts, each wired to a click listener
 * that is given this activity, and it shows homeFragment in frameLayout first. onCreate also
 * starts mobile ads once per process through the shared MobileAdsSettingManager and asks the Play
 * update manager for update info. It then fetches a remote config record whose flag turns on
 * adBool in the ADS preferences. That file is shared state: onCreate resets adBool to false before
 * the fetch, and the other screens read it to decide whether to load their own ads.
 * installListener and onResume both call showUpdateSnackbar when the update manager reports
 * install status 11.
 */
package com.dalvelix.worldcup.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.internal.AdapterRegistry;
import com.google.android.gms.ads.internal.AdsClient;
import com.google.android.gms.ads.internal.AdsExecutors;
import com.google.android.gms.ads.internal.AdsFlags;
import com.google.android.gms.ads.internal.AdsLogger;
import com.google.android.gms.ads.internal.BackgroundInitializationTask;
import com.google.android.gms.ads.internal.InitializationSwitch;
import com.google.android.gms.ads.internal.MobileAdsSettingManager;
import com.google.android.gms.ads.internal.SecondBackgroundInitializationTask;
import com.google.android.gms.ads.internal.ServiceInitializationListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.google.android.play.core.appupdate.AppUpdateComponent;
import com.google.android.play.core.appupdate.AppUpdateComponentHolder;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateModule;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalvelix.worldcup.Airtable.Record;
import com.dalvelix.worldcup.Airtable.Root;
import com.dalvelix.worldcup.FootballManager.SofaAirtableApi;
import com.dalvelix.worldcup.R;
import com.onesignal.OneSignal;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.InstallUpdateClickListener;
import app.ui.MainStatsTabListener;
import app.ui.MainScoresTabListener;
import app.ui.MainAdLoadTask;
import app.ui.MainMoreTabListener;
import app.ui.MainNewsTabListener;
import app.ui.MainHomeTabListener;
import app.ui.UpdateInfoListener;

import app.ui.scores.HomeFragment;
import app.ui.scores.MoreFragment;
import app.ui.scores.NewsFragment;
import app.ui.scores.ScoreFragment;
import app.ui.scores.StatsFragment;

import app.callbacks.AirtableCallback;

public class MainActivity extends AppCompatActivity {

    /**
     * Tracks the fragment shown in frameLayout; onCreate sets it to homeFragment, and the tab
     * listeners receive this activity and can reach it.
     */
    public Fragment currentFragment;

    public LinearLayout newsLayout, scoreLayout, leagueLayout, moreLayout, liveLayout;
    public TextView liveText, newsText, scoreText, leagueText, moreText;
    public ImageView liveIcon, newsIcon, scoreIcon, leagueIcon, moreIcon;

    /**
     * Both start as the score tab's views in onCreate, although scoreLayout is the layout wired to
     * MainHomeTabListener.
     */
    public ImageView selectedIcon;
    public TextView selectedText;

    public AdView adView;
    /**
     * Built on the thread that constructs the activity, the main thread, so MainAdLoadTask runs
     * there; onDestroy drops anything still pending.
     */
    public final Handler adHandler = new Handler();
    /**
     * True once onCreate adds homeFragment; scoreAdded, moreAdded, statsAdded and newsAdded start
     * false and are not set anywhere in this class.
     */
    public boolean homeAdded;
    
    /**
     * Taken at construction, before onCreate runs; every transaction in this class goes through
     * this one manager.
     */
    public final FragmentManager fragmentManager=getSupportFragmentManager();

    /**
     * Each fragment is created once per activity instance and reused. onCreate only adds
     * homeFragment.
     */
    public final HomeFragment homeFragment = new HomeFragment();
    public final NewsFragment newsFragment = new NewsFragment();
    public final StatsFragment statsFragment = new StatsFragment();
    public final ScoreFragment scoreFragment = new ScoreFragment();
    public final MoreFragment moreFragment = new MoreFragment();

    /**
     * Set in onCreate before loadAds is called, which configListener relies on when it writes
     * adBool.
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * Assigned in onCreate; onResume, onDestroy and installListener's registration all depend on
     * onCreate having run first.
     */
    public AppUpdateManager appUpdateManager;
    public boolean scoreAdded,moreAdded,statsAdded,newsAdded;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
      // Re-attaches homeFragment whatever tab is showing, then lets the base class apply the new
      // configuration.
      androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.attach(homeFragment);
      transaction.commit();
      super.onConfigurationChanged(newConfig);
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
      // The theme must be set before super.onCreate and setContentView so the window and the
      // inflated layout pick it up.
      setTheme(R.style.Theme_FootballTournament);
      super.onCreate(savedInstanceState);
      getWindow().setStatusBarColor(getResources().getColor(R.color.card_bg2));
      setContentView(R.layout.activity_main);
      // A single callback instance is either queued on the manager or handed to the background
      // task below.
      InitCallback callback = new InitCallback();
      MobileAdsSettingManager adsSettings = MobileAdsSettingManager.getInstance();
      // Mobile ads initialization: queue the callback and start only once
      boolean startInitialization = false;
      // The decision is made under the lock and the work runs outside it. Only the caller that
      // flips initializing to true runs the start-up block; callers arriving while initializing is
      // set just queue their callback.
      synchronized (adsSettings.lock) {
        if (adsSettings.initializing) {
          adsSettings.listeners.add(callback);
        } else if (!adsSettings.initialized) {
          adsSettings.initializing = true;
          adsSettings.listeners.add(callback);
          startInitialization = true;
        } else {
          // Already initialized: the status is fetched and discarded, and callback is not queued
          // on this path.
          adsSettings.getInitializationStatus();
        }
      }
      if (startInitialization) {
        // Connecting the service and installing its listener and adapter registry happen under
        // serviceLock, and the chosen start path also begins inside it.
        synchronized (adsSettings.serviceLock) {
          try {
            adsSettings.connectService(this);
            adsSettings.service.setInitializationListener(new ServiceInitializationListener(adsSettings));
            adsSettings.service.setAdapterRegistry(new AdapterRegistry());
          } catch (RemoteException e) {
            AdsLogger.error("MobileAdsSettingManager initialization failed", e);
          }
          // Flags are loaded first, then read through AdsClient's flagReader to pick one of three
          // start paths.
          AdsFlags.load(this);
          // Both the switch and the flag must be true, and the first switch is tested first, so
          // with both switches on only BackgroundInitializationTask runs. With the flag off,
          // initialize runs on this main thread.
          if ((Boolean) InitializationSwitch.BACKGROUND.value() && (Boolean) AdsClient.INSTANCE.flagReader.get(AdsFlags.BACKGROUND_INITIALIZATION)) {
            AdsLogger.info("Initializing on bg thread");
            AdsExecutors.BACKGROUND.execute(new BackgroundInitializationTask(adsSettings, this, callback));
          } else if ((Boolean) InitializationSwitch.SECOND_BACKGROUND.value() && (Boolean) AdsClient.INSTANCE.flagReader.get(AdsFlags.BACKGROUND_INITIALIZATION)) {
            AdsExecutors.SECOND_BACKGROUND.execute(new SecondBackgroundInitializationTask(adsSettings, this, callback));
          } else {
            AdsLogger.info("Initializing on calling thread");
            adsSettings.initialize(this);
          }
        }
      }
      AppUpdateComponent updateComponent;
      // The update component is a process-wide lazy singleton created under the holder's class
      // lock, so concurrent creators share one instance.
      synchronized (AppUpdateComponentHolder.class) {
        if (AppUpdateComponentHolder.component == null) {
          Context applicationContext = getApplicationContext();
          // Falls back to the activity itself when the application context is null.
          AppUpdateComponentHolder.component = new AppUpdateComponent(new AppUpdateModule(applicationContext == null ? this : applicationContext, 0));
        }
        updateComponent = AppUpdateComponentHolder.component;
      }
      
      appUpdateManager = (AppUpdateManager) updateComponent.module.appUpdateManager();
      // The check is asynchronous; UpdateInfoListener receives the result on the main thread and
      // gets this activity.
      Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
      
      appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateInfoListener(this));
      
      // Only obtains the analytics instance; the returned object is not kept.
      FirebaseAnalytics.getInstance(this);
      
      // Every bottom-bar view is looked up before the tab listeners, which receive this activity,
      // are attached below.
      newsLayout=findViewById(R.id.newsLayout);
      scoreLayout=findViewById(R.id.scoreLayout);
      leagueLayout=findViewById(R.id.leagueLayout);
      moreLayout=findViewById(R.id.moreLayout);
      liveLayout=findViewById(R.id.liveLayout);
      
      liveText=findViewById(R.id.liveText);
      newsText=findViewById(R.id.newsText);
      scoreText=findViewById(R.id.scoreText);
      leagueText=findViewById(R.id.leagueText);
      moreText=findViewById(R.id.moreText);
      
      scoreIcon=findViewById(R.id.scoreIcon);
      liveIcon=findViewById(R.id.liveIcon);
      newsIcon=findViewById(R.id.newsIcon);
      moreIcon=findViewById(R.id.moreIcon);
      leagueIcon=findViewById(R.id.leagueIcon);
      
      adView = findViewById(R.id.adView);
      
      selectedIcon=scoreIcon;
      selectedText=scoreText;
      // Added with no tag and no back-stack entry; commit schedules the transaction rather than
      // running it at once.
      androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.add(R.id.frameLayout, homeFragment, null);
      transaction.commit();
      homeAdded=true;
      currentFragment = homeFragment;
      
        // initialize shared preferences editor
        prefsEditor = getSharedPreferences("ADS", MODE_PRIVATE).edit();
        // adBool is forced to false on every launch and written synchronously with commit, so
        // other screens read false until configListener turns it on.
        prefsEditor.putBoolean("adBool", false);
        prefsEditor.commit();
      
      // The result arrives in configListener, which needs prefsEditor and adHandler, both set up
      // by now.
      new SofaAirtableApi().loadAds(configListener);

      
      // scoreLayout opens the home tab, leagueLayout the stats tab and liveLayout the scores tab.
      scoreLayout.setOnClickListener(new MainHomeTabListener(this));
      newsLayout.setOnClickListener(new MainNewsTabListener(this));
      leagueLayout.setOnClickListener(new MainStatsTabListener(this));
      moreLayout.setOnClickListener(new MainMoreTabListener(this));
      liveLayout.setOnClickListener(new MainScoresTabListener(this));
      
        // This registration pairs with the removal in onDestroy.
        appUpdateManager.registerListener(installListener);
        
        // OneSignal is given a context before its app id is set.
        OneSignal.initWithContext(this);
        OneSignal.setAppId("ONESIGNAL_APP_ID");
        
    }
         
    /**
     * Only the first record is read. When its url field is the string "true", adBool is enabled
     * for this and the other activities and MainAdLoadTask runs after 3000 ms. An empty list, a
     * null field or any other failure is caught and printed, leaving adBool false. The load waits
     * on adHandler, which onDestroy empties.
     */
    public final AirtableCallback configListener = new AirtableCallback(){
      public final void onSuccess(Root result){
         try {
                Root root = result;
                Record record = root.getRecords().get(0);
                if (record.fields.url.equals("true")) {
                    prefsEditor.putBoolean("adBool", true);
                    // apply writes asynchronously, unlike the commit in onCreate, so the new value
                    // reaches disk later than memory.
                    prefsEditor.apply();
                    adHandler.postDelayed(new MainAdLoadTask(MainActivity.this),3000);
                }
        
            } catch (Exception e) {
            e.printStackTrace();
            }
      }
    };
  
    /**
     * Called on install state changes from the update manager: status 5 shows a "Download Failed"
     * toast and status 11 shows the install snackbar, the same status onResume checks.
     */
    public final InstallStateUpdatedListener installListener = state -> {
            if (state.installStatus() == 5) {
                Toast.makeText(MainActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
            }
            if (state.installStatus() == 11) {
                showUpdateSnackbar(MainActivity.this);
            }
        };    
        
        
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK for request 43 is reported as a cancelled update.
        if (requestCode == 43 && resultCode != RESULT_OK) {
            Toast.makeText(this, "Update Cancelled", Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public final void onResume() {
      super.onResume();
      // Rechecks on every resume, so a status 11 reached while the screen was away still brings up
      // the snackbar.
      Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
      
      appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, result->{
       if(result.installStatus() == 11){
         showUpdateSnackbar(this);
       }  
       
      });
    }
    
    @Override
    public final void onDestroy() {
      // The update manager outlives this activity, so its listener, which holds the activity, is
      // removed; a pending ad load would run on the destroyed screen.
      appUpdateManager.unregisterListener(installListener);
      adHandler.removeCallbacksAndMessages(null);
      super.onDestroy();
    }
    
    /**
     * Builds and shows the "App Downloaded Successfully" snackbar by hand, with an INSTALL action
     * handled by InstallUpdateClickListener. Must be called after setContentView, since it starts
     * from scoreIcon.
     */
    public static void showUpdateSnackbar(final MainActivity activity) {
        // Walk up from the score icon to a CoordinatorLayout or the content frame to host the snackbar
        View view = activity.scoreIcon;
        ViewGroup parentGroup = null;
        // A CoordinatorLayout or the android.R.id.content frame ends the walk at once; any other
        // FrameLayout is kept as a fallback, and a later one found higher up replaces it. Example:
        // the icon sits in a plain FrameLayout inside the content frame, so the walk records the
        // plain frame, moves on, and stops at the content frame.
        while (true) {
            if (view instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                parentGroup = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
            // A parent that is not a View, as at the view root, ends the walk with whatever
            // FrameLayout was last recorded.
            if (view == null) {
                break;
            }
        }
        if (parentGroup == null) {
            // Reached only when neither a CoordinatorLayout nor any FrameLayout lies above
            // scoreIcon.
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        final Context context = parentGroup.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        // When both content-style attributes resolve to a resource, the mtrl include is used; if
        // either comes back as -1, the design include is used.
        final TypedArray attributes = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
        final int firstResourceId = attributes.getResourceId(0, -1);
        final int secondResourceId = attributes.getResourceId(1, -1);
        // The TypedArray is released here, so it must not be read after this line.
        attributes.recycle();
        final SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(
                firstResourceId != -1 && secondResourceId != -1
                        ? R.layout.mtrl_layout_snackbar_include
                        : R.layout.design_layout_snackbar_include, parentGroup, false);
        // contentLayout serves both as the content view and as the content view callback.
        final Snackbar snackbar = new Snackbar(context, parentGroup, contentLayout, contentLayout);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText("App Downloaded Successfully");
        // getDuration below reads this value back and hands it to the manager.
        snackbar.duration = -2;
        final InstallUpdateClickListener installClickListener = new InstallUpdateClickListener(activity);
        if (!TextUtils.isEmpty("INSTALL")) {
            snackbar.hasAction = true;
            final Button actionButton = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText("INSTALL");
            // A click goes through SnackbarActionListener, which is given the snackbar and
            // installClickListener, which in turn holds the activity.
            actionButton.setOnClickListener(new app.snackbar.SnackbarActionListener(snackbar, installClickListener));
        }
        else {
            final Button actionButton2 = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
            actionButton2.setVisibility(View.GONE);
            actionButton2.setOnClickListener(null);
            snackbar.hasAction = false;
        }
        // Show the snackbar through the snackbar manager
        final SnackbarManager manager = SnackbarManager.getInstance();
        // The manager's queue is edited directly under its lock, mirroring what a normal show
        // would do.
        final int duration = snackbar.getDuration();
        final SnackbarManager.Callback managerCallback = snackbar.managerCallback;
        synchronized (manager.lock) {
            // If this snackbar is already current, only its duration is updated and its timeout is
            // rescheduled.
            if (manager.isCurrentSnackbarLocked(managerCallback)) {
                SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                current.duration = duration;
                manager.handler.removeCallbacksAndMessages(current);
                manager.scheduleTimeoutLocked(manager.currentSnackbar);
            } else {
                // Otherwise it becomes the next record, updated in place when it is already
                // queued.
                if (manager.isNextSnackbarLocked(managerCallback)) {
                    manager.nextSnackbar.duration = duration;
                } else {
                    manager.nextSnackbar = new SnackbarManager.SnackbarRecord(duration, managerCallback);
                }
                SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                // The queued entry is promoted only when nothing is showing or
                // cancelSnackbarLocked(current, 4) returns false.
                if (current == null || !manager.cancelSnackbarLocked(current, 4)) {
                    manager.currentSnackbar = null;
                    manager.showNextSnackbarLocked();
                }
            }
        }
    }


}
