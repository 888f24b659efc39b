package androidx.core.content;

import android.content.Context;

/** Stands in for androidx.core.content.ContextCompat. */
public final class ContextCompat {

    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        // Needs API 23, unlike ContextCompat.
        return context.getColor(id);
    }
}
