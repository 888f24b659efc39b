package app.score;

import app.listeners.TournamentSeasonsListener;

/**
 * Hands the picker to TournamentSpinnerListener, which reads its shared state.
 */
public final class ListenerHolder implements TournamentSeasonsListener {
    public final SeasonPicker picker ;
    public ListenerHolder(SeasonPicker picker) {
        this.picker = picker;
    }
}
