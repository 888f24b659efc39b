package b6;

import android.content.Context;

/**
 * Stand-in for Play Core's update module under its obfuscated name: zza_2() gives its one update
 * manager (b_2).
 */
public final class h_2 {
    private final b_2 manager = new b_2();

    public h_2(Context context, int unused) {
    }

    public Object zza_2() {
        return manager;
    }
}
