/*
 * Receives the result of a config fetch; errors are ignored unless onError is overridden.
 */
package app.callbacks;

import com.dalvelix.worldcup.Airtable.Root;

/**
 * Records of a config table.
 */
public interface AirtableCallback {
    void onSuccess(Root root);

    default void onError(String error) {
    }
}
