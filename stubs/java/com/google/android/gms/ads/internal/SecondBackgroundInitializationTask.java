package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the Google Mobile Ads second start-up task: the same work as
 * BackgroundInitializationTask.
 */
public final class SecondBackgroundInitializationTask extends BackgroundInitializationTask {
    public SecondBackgroundInitializationTask(MobileAdsSettingManager settings, Context context, OnInitializationCompleteListener callback) {
        super(settings, context, callback);
    }
}
