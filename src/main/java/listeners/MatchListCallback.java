package listeners;

import com.dalvelix.worldcup.Models.MatchRoot;

/**
 * A page of events. Also stands for callbacks.MatchListCallback, app.callbacks.MatchListCallback
 * and app.pribemex.MatchResultCallback.
 */
public interface MatchListCallback {
    void onMatchesLoaded(MatchRoot matchRoot);

    void onMatchesFailed();
}
