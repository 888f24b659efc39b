package h3;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.u_2;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the Google Mobile Ads InterstitialAd under its obfuscated name. A load never
 * succeeds and calls nothing back, so the app's ad field stays null and the ad is never shown.
 */
public abstract class a_2 {
    public static void b(Context context, String adUnitId, AdRequest request, b_2 callback) {
    }

    public abstract void e(Activity activity);

    public abstract void c(u_2 callback);
}
