package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stands in for com.google.android.material.snackbar.SnackbarContentLayout: the content of a
 * snackbar, inflated from a layout; its message r is the first TextView in it that is not a
 * Button, its action s the first Button.
 */
public class SnackbarContentLayout extends LinearLayout {

    /** The message. */
    public TextView r;
    /** The action. */
    public Button s;

    public SnackbarContentLayout(Context context) {
        this(context, null);
    }

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        find(this);
    }

    private void find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button) {
                if (s == null) {
                    s = (Button) child;
                }
            } else if (child instanceof TextView) {
                if (r == null) {
                    r = (TextView) child;
                }
            } else if (child instanceof ViewGroup) {
                find((ViewGroup) child);
            }
        }
    }

    public TextView getMessageView() {
        return r;
    }

    public Button getActionView() {
        return s;
    }
}
