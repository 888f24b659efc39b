package callbacks;

import com.dalvelix.worldcup.Models.FootballMatch;

/**
 * One event. Also stands for app.callbacks.EventListener.
 */
public interface EventListener {
    void onResponse(FootballMatch footballMatch);

    void onFailure();
}
