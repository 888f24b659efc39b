package app.match;

import android.util.Log;

import androidx.fragment.app.u_2;

/**
 * Display callbacks for the interstitial shown from the live button.
 */
public final class InterstitialContentCallback extends u_2 {

    public final MatchInfoFragment fragment;

    public InterstitialContentCallback(MatchInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void o() {
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public final void q() {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public final void s() {
        // Cleared once shown, so the next live click opens the link. Dismissal and show failure
        // leave the field set.
        this.fragment.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
