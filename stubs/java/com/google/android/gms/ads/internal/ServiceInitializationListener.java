package com.google.android.gms.ads.internal;

/** Stand-in for the Google Mobile Ads start-up listener handed to the ads service. */
public final class ServiceInitializationListener {
    public ServiceInitializationListener(MobileAdsSettingManager settings) {
    }
}
