package e0;

import android.content.Context;

/** Stands in for androidx.core.content.ContextCompat (obfuscated name): b is getColor. */
public final class a_2 {

    private a_2() {
    }

    public static int b(Context context, int id) {
        return context.getColor(id);
    }
}
