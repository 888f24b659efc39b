/*
 * Logs the lifecycle of an interstitial ad shown from MatchInfoFragment. Once the ad is shown, it
 * clears the fragment's interstitialAd, so the next live-button click opens the live link instead
 * of the ad.
 */
package app.match;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialContentCallback extends FullScreenContentCallback {

    public final MatchInfoFragment fragment;

    public InterstitialContentCallback(MatchInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.fragment.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
