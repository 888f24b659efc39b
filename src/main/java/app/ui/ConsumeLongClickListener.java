package app.ui;

import android.view.View;

/**
 * Swallows long clicks (returns {@code true}).
 */
public final class ConsumeLongClickListener implements View.OnLongClickListener {

    @Override
    public boolean onLongClick(View view) {
        // Returning true marks the long click as handled, so nothing else acts on it.
        return true;
    }
}
