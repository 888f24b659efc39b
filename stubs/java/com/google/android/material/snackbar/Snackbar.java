package com.google.android.material.snackbar;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stands in for com.google.android.material.snackbar.Snackbar: a bar with a SnackbarContentLayout
 * (message and action). SNACKBAR_CONTENT_STYLE_ATTRS are the two theme attributes whose presence
 * picks the newer content layout.
 */
public class Snackbar extends BaseTransientBottomBar {

    /**
     * Platform attributes here; the Material class checks its own snackbarButtonStyle and
     * snackbarTextViewStyle.
     */
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    public boolean hasAction;

    public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        super(context, parent, content, contentViewCallback);
    }
}
