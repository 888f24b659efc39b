/*
 * Loads a banner into the held AdView, shows the view once an ad arrives, and asks again with the
 * same request whenever loading fails.
 */
package app.score;

import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public final class AdViewLoader {
    public final AdView adView;

    public AdViewLoader(AdView adView) {
        this.adView = adView;
    }

    public void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // One request object is built here and kept, so every retry in the listener below sends
        // this same request.
        AdRequest request = new AdRequest(builder);
        adView.loadAd(request);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Visibility is changed only here, on a successful load.
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Retry loading the ad
                adView.loadAd(request);
            }

            @Override
            public void onAdOpened() {}

            @Override
            public void onAdClosed() {}

            @Override
            public void onAdClicked() {}

        });
    }
}
