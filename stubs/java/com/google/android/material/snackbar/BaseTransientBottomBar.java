package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stands in for com.google.android.material.snackbar.BaseTransientBottomBar (members under their
 * obfuscated names): a bar c, holding the content view d, shown at the bottom of its parent when
 * the snackbar manager says so, through its manager callback m. b(event)
 * dismisses it; f() tells the manager it is shown (its timeout starts) and e() that it is hidden
 * (the bar leaves its parent and the next one may show). e is the duration (-2 indefinite, -1
 * short, 0 long, else milliseconds).
 */
public abstract class BaseTransientBottomBar {

    private final ViewGroup parent;
    /** The bar; its child 0 is the content view. */
    public final ViewGroup c;
    /** The content view. */
    public final View d;
    /** The duration. */
    public int e;
    /** The callback through which the snackbar manager shows and dismisses this bar. */
    public final SnackbarManager.Callback m = new SnackbarManager.Callback() {
        @Override
        public void show() {
            if (c.getParent() == null) {
                parent.addView(c, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
            f();
        }

        @Override
        public void dismiss(int event) {
            BaseTransientBottomBar.this.e();
        }
    };

    protected BaseTransientBottomBar(Context context, ViewGroup parent, View content, View contentViewCallback) {
        this.parent = parent;
        this.d = contentViewCallback;
        FrameLayout bar = new FrameLayout(context);
        bar.setBackgroundColor(0xFF323232);
        bar.setClickable(true);
        bar.addView(content);
        this.c = bar;
    }

    /** getDuration. */
    public int j() {
        return e;
    }

    /** dispatchDismiss. */
    public void b(int event) {
        SnackbarManager.getInstance().dismiss(m, event);
    }

    /** onViewShown. */
    public void f() {
        SnackbarManager.getInstance().onShown(m);
    }

    /** onViewHidden. */
    public void e() {
        SnackbarManager.getInstance().onDismissed(m);
        if (c.getParent() instanceof ViewGroup) {
            ((ViewGroup) c.getParent()).removeView(c);
        }
    }
}
