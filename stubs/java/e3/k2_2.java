package e3;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the Google Mobile Ads second start-up task: the same work as j2_2. */
public final class k2_2 extends j2_2 {
    public k2_2(n2_2 settings, Context context, OnInitializationCompleteListener callback) {
        super(settings, context, callback);
    }
}
