package app.snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

/**
 * Wraps an action's click listener so that the snackbar's dispatchDismiss(1) follows every click.
 */
public final class SnackbarActionListener implements View.OnClickListener {

    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public SnackbarActionListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // A null snackbar fails here, before the wrapped listener runs.
        Objects.requireNonNull(snackbar);
        // The user listener runs first. If it throws, dispatchDismiss(1) is never reached.
        listener.onClick(view);
        snackbar.dispatchDismiss(1);
    }
}
