package h3;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Google Mobile Ads InterstitialAdLoadCallback under its obfuscated name:
 * p = load failed, r = loaded (the ad, an h3.a_2).
 */
public abstract class b_2 {
    public abstract void p(LoadAdError error);

    public abstract void r(Object ad);
}
