package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads FullScreenContentCallback: the ad was dismissed, failed to
 * show, or was shown.
 */
public abstract class FullScreenContentCallback {
    public abstract void onAdDismissedFullScreenContent();

    /**
     * Takes no AdError here, unlike the Google Mobile Ads callback, which is handed one.
     */
    public abstract void onAdFailedToShowFullScreenContent();

    public abstract void onAdShowedFullScreenContent();
}
