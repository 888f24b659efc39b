package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads AdListener: the banner's events, each ignored by default. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }
}
