package app.match;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stores a loaded interstitial on the fragment so the live button can show it, and nulls the field
 * on load error.
 */
public final class InterstitialLoadCallback extends h3.b_2 {
    public final MatchInfoFragment fragment;

    public InterstitialLoadCallback(MatchInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void p(LoadAdError loadAdError) {
        this.fragment.interstitialAd = null;
    }

    @Override
    public final void r(Object obj) {

        // The cast assumes the loaded object is an h3.a_2.
        h3.a_2 interstitialAd = (h3.a_2) obj;

        this.fragment.interstitialAd = interstitialAd;
    }
}
