/*
 * Callback for one fetched match; a failure carries no message.
 */
package callbacks;

import com.dalvelix.worldcup.Models.FootballMatch;

/**
 * One event.
 */
public interface EventListener {
    void onResponse(FootballMatch footballMatch);

    void onFailure();
}
