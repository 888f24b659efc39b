package app.content;

import android.content.Context;

/**
 * A colour resource's value (ContextCompat.getColor, e0.a_2.b).
 */
public final class ResourceColors {

    private ResourceColors() {
    }

    public static int getColor(Context context, int colorId) {
        return e0.a_2.b(context, colorId);
    }
}
