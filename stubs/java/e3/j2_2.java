package e3;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the Google Mobile Ads background start-up task: starts the settings manager up. */
public class j2_2 implements Runnable {
    private final n2_2 settings;
    private final Context context;

    public j2_2(n2_2 settings, Context context, OnInitializationCompleteListener callback) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        settings.d(context);
    }
}
