package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the Google Mobile Ads background start-up task: starts the settings manager up. */
public class BackgroundInitializationTask implements Runnable {
    private final MobileAdsSettingManager settings;
    private final Context context;

    public BackgroundInitializationTask(MobileAdsSettingManager settings, Context context, OnInitializationCompleteListener callback) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        settings.initialize(context);
    }
}
