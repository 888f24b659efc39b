package app.listeners;

/**
 * Told when a team's season pick has loaded or failed. Also stands for callbacks.TeamLoadCallback.
 */
public interface TeamLoadCallback {
    void onSuccess();

    void onError();
}
