/*
 * Fades the snackbar's content in as it appears. When the show animation starts, the message view
 * and, if visible, the action view are made fully transparent and faded in over 180 ms after a 70
 * ms delay. When it ends, the bar's onViewShown() is called.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarShowListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarShowListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.bar.onViewShown();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) bar.contentViewCallback;
        // Alpha is forced to zero first, so the fade starts from invisible whatever alpha an
        // earlier hide left.
        snackbarContentLayout.messageView.setAlpha(0.0f);
        long duration = 180;
        long delay = 70;
        snackbarContentLayout.messageView.animate().alpha(1.0f).setDuration(duration).
        setStartDelay(delay)
                .start();
        // actionView is faded only when it is shown, so a hidden one keeps whatever alpha it had.
        if (snackbarContentLayout.actionView.getVisibility() == View.VISIBLE) {
            snackbarContentLayout.actionView.setAlpha(0.0f);
            snackbarContentLayout.actionView.animate().alpha(1.0f).setDuration(duration).
        setStartDelay(delay).start();
        }
    }
}
