/*
 * Receives a pregame form result; both methods do nothing by default.
 */
package app.callbacks;

import com.dalvelix.worldcup.Models.PregameForm;

public interface PregameFormListener {
    default void onSuccess(PregameForm pregameForm) {
    }

    default void onError(String error) {
    }
}
