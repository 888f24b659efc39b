package androidx.core.content;

import android.content.Context;

/** Stands in for androidx.core.content.ContextCompat (obfuscated name): b is getColor. */
public final class ContextCompat {

    private ContextCompat() {
    }

    public static int b(Context context, int id) {
        return context.getColor(id);
    }
}
