package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stands in for com.google.android.material.snackbar.BaseTransientBottomBar: a bar holding the
 * content view, shown at the bottom of its parent when the snackbar manager says so, through its
 * manager callback. onViewShown() tells the manager it is shown (its timeout starts) and
 * onViewHidden() that it is hidden (the bar leaves its parent and the next one may show). The
 * duration is -2 indefinite, -1 short, 0 long, else milliseconds.
 */
public abstract class BaseTransientBottomBar {

    private final ViewGroup parent;
    /** The bar; its child 0 is the content view. */
    public final ViewGroup view;
    /** The content view. */
    public final View contentViewCallback;
    public int duration;
    /** The callback through which the snackbar manager shows and dismisses this bar. */
    public final SnackbarManager.Callback managerCallback = new SnackbarManager.Callback() {
        @Override
        public void show() {
            // Adds the bar and reports it shown at once, on the calling thread; the Material class
            // posts this to its main-thread handler and slides the bar in first.
            if (view.getParent() == null) {
                parent.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
            onViewShown();
        }

        @Override
        public void dismiss(int event) {
            // Hides at once, with no exit animation and no dismiss callbacks to listeners, unlike
            // the Material class.
            onViewHidden();
        }
    };

    protected BaseTransientBottomBar(Context context, ViewGroup parent, View content, View contentViewCallback) {
        this.parent = parent;
        this.contentViewCallback = contentViewCallback;
        FrameLayout bar = new FrameLayout(context);
        bar.setBackgroundColor(0xFF323232);
        bar.setClickable(true);
        bar.addView(content);
        this.view = bar;
    }

    public int getDuration() {
        return duration;
    }

    public void dispatchDismiss(int event) {
        SnackbarManager.getInstance().dismiss(managerCallback, event);
    }

    public void onViewShown() {
        SnackbarManager.getInstance().onShown(managerCallback);
    }

    public void onViewHidden() {
        SnackbarManager.getInstance().onDismissed(managerCallback);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
