/*
 * Callback with no payload, one method for success and one for failure.
 */
package app.listeners;

/**
 * Told when a team's season pick has loaded or failed.
 */
public interface TeamLoadCallback {
    void onSuccess();

    void onError();
}
