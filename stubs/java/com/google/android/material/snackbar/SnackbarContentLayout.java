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
 * snackbar, inflated from a layout; its message view is the first TextView in it that is not a
 * Button, its action view the first Button.
 */
public class SnackbarContentLayout extends LinearLayout {

    public TextView messageView;
    public Button actionView;

    public SnackbarContentLayout(Context context) {
        this(context, null);
    }

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Finds the views by type, depth first; the Material class looks them up by their ids,
        // snackbar_text and snackbar_action.
        find(this);
    }

    private void find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button) {
                if (actionView == null) {
                    actionView = (Button) child;
                }
            } else if (child instanceof TextView) {
                if (messageView == null) {
                    messageView = (TextView) child;
                }
            } else if (child instanceof ViewGroup) {
                find((ViewGroup) child);
            }
        }
    }

    public TextView getMessageView() {
        return messageView;
    }

    public Button getActionView() {
        return actionView;
    }
}
