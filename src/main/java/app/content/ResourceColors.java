package app.content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * A colour resource's value (ContextCompat.getColor).
 */
public final class ResourceColors {

    private ResourceColors() {
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
