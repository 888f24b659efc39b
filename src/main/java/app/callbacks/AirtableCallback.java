package app.callbacks;

import com.dalvelix.worldcup.Airtable.Root;

/**
 * Records of a config table. Also stands for callbacks.AirtableCallback.
 */
public interface AirtableCallback {
    void onSuccess(Root root);

    default void onError(String error) {
    }
}
