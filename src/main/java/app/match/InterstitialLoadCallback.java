package app.match;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Stores the result of an interstitial ad load in MatchInfoFragment's interstitialAd, or clears it
 * on failure. The live button reads that field to decide between showing the ad and opening the
 * link.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MatchInfoFragment fragment;

    public InterstitialLoadCallback(MatchInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.fragment.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.fragment.interstitialAd = interstitialAd;
    }
}
