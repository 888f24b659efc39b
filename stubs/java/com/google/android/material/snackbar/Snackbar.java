package com.google.android.material.snackbar;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stands in for com.google.android.material.snackbar.Snackbar (members under their obfuscated
 * names): a bar with a SnackbarContentLayout (message and action); r tells that it has an action,
 * s are the two theme attributes whose presence picks the newer content layout.
 */
public class Snackbar extends BaseTransientBottomBar {

    public static final int[] s = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    /** hasAction. */
    public boolean r;

    public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        super(context, parent, content, contentViewCallback);
    }
}
