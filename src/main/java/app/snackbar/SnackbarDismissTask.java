package app.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Runnable that calls the bar's onViewHidden(), the same call the hide animation makes when it ends.
 */
public final class SnackbarDismissTask implements Runnable {

    public final BaseTransientBottomBar bar;

    public SnackbarDismissTask(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final void run() {
        this.bar.onViewHidden();
    }
}
