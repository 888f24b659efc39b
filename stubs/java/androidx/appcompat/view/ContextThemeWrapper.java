/*
 * Stands in for the support library's ContextThemeWrapper (androidx.appcompat.view): a context
 * themed with one style, whose resource id getThemeResId() gives.
 */
package androidx.appcompat.view;

import android.content.Context;

/**
 * Extends the platform ContextThemeWrapper, unlike the library class, which extends
 * ContextWrapper.
 */
public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    private final int themeResId;

    public ContextThemeWrapper(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }

    public int getThemeResId() {
        return themeResId;
    }
}
