/*
 * Fades the snackbar's content as it hides. When the hide animation starts, the message view and,
 * if visible, the action view are reset to full opacity and faded out over 180 ms with no delay.
 * When it ends, the bar's onViewHidden() is called.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarHideListener extends AnimatorListenerAdapter {

    public final int mode;
    public final BaseTransientBottomBar bar;

    public SnackbarHideListener(BaseTransientBottomBar bar, int mode) {
        this.bar = bar;
        this.mode = mode;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.bar.onViewHidden();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // The cast requires a SnackbarContentLayout as the content callback, otherwise a
        // ClassCastException ends the handler.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) bar.contentViewCallback;
        snackbarContentLayout.messageView.setAlpha(1.0f);
        long duration = 180;
        long delay = 0;
        snackbarContentLayout.messageView.animate().alpha(0.0f).setDuration(duration).setStartDelay(delay).start();
        // Only a visible actionView is faded.
        if (snackbarContentLayout.actionView.getVisibility() == View.VISIBLE) {
            snackbarContentLayout.actionView.setAlpha(1.0f);
            snackbarContentLayout.actionView.animate().alpha(0.0f).setDuration(duration).setStartDelay(delay).start();
        }
    }

}
