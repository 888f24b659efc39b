package com.google.android.gms.ads.initialization;

/** Stand-in for the Google Mobile Ads OnInitializationCompleteListener. */
public interface OnInitializationCompleteListener {
    /**
     * Takes no InitializationStatus here, unlike the Google Mobile Ads listener, which receives
     * one.
     */
    void onInitializationComplete();
}
