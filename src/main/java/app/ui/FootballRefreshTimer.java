/*
 * Polls the live match every 10 seconds: one countdown runs, then onFinish reloads the event and
 * calls FootballActivity.startTimer. Whether polling goes on is decided in startTimer.
 */
package app.ui;

import android.os.CountDownTimer;

import com.dalvelix.worldcup.Activity.FootballActivity;

public final class FootballRefreshTimer extends CountDownTimer {

    public final FootballActivity activity;

    public FootballRefreshTimer(FootballActivity activity) {
        // The total time and the tick interval are both 10000 ms, so onTick has no work and only
        // onFinish matters.
        super(10000L, 10000L);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.matchManager.loadEvent(activity.liveScoreListener, activity.matchId);
        FootballActivity.startTimer(this.activity);
    }

    @Override
    public void onTick(long millisUntilFinished) {}
}
