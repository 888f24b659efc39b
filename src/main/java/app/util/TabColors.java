/*
 * Static helper that sets a label's text colour from a fragment's resources.
 */
package app.util;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Colours a stat tab's label with a colour resource of the fragment.
 */
public final class TabColors {

    private TabColors() {
    }

    public static void apply(Fragment fragment, int colorId, TextView textView) {
        // The fragment must be attached, since its resources come from its context.
        textView.setTextColor(fragment.getResources().getColor(colorId));
    }
}
