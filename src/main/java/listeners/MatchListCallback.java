/*
 * Callback pair: a loaded MatchRoot on success, no detail on failure.
 */
package listeners;

import com.dalvelix.worldcup.Models.MatchRoot;

/**
 * A page of events.
 */
public interface MatchListCallback {
    void onMatchesLoaded(MatchRoot matchRoot);

    void onMatchesFailed();
}
