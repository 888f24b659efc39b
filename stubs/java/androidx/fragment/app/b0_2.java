package androidx.fragment.app;

import android.app.Activity;

/**
 * Stands in for the concrete fragment manager of androidx.fragment (obfuscated name), the type
 * that an activity's o() and a fragment's k() and p() return; all its work is in a0_2.
 */
public class b0_2 extends a0_2 {

    /** The manager of an activity's fragments. */
    public b0_2(Activity activity) {
        super(activity, null);
    }

    /** The manager of a fragment's child fragments. */
    b0_2(Fragment parent) {
        super(null, parent);
    }
}
