/*
 * Receives a team's tournament-season list, stores it on the shared SeasonPicker, and wires that
 * picker's spinner; on error it logs the text and forwards a message-less error.
 */
package app.score;

import android.util.Log;

import app.adapters.TournamentSpinnerAdapter;
import app.listeners.TournamentSeasonsListener;

import com.dalvelix.worldcup.Models.Tour_SeaModel;

/**
 * Hands the picker to TournamentSpinnerListener, which reads its shared state.
 */
public final class TeamSeasonsListener implements TournamentSeasonsListener {
    public final SeasonPicker picker ;
    public TeamSeasonsListener(SeasonPicker picker) {
        this.picker = picker;
    }

    /**
     * Fills the tournament spinner with the team's tournaments; a pick loads that table.
     */
    @Override
    public void onSuccess(Tour_SeaModel tourSeaModel) {
        // Stored before the adapter is built, so the spinner shows this response's list and not an
        // older one.
        picker.tournaments = tourSeaModel.tournamentSeasons;
        picker.tournamentSpinner.setAdapter(new TournamentSpinnerAdapter(picker.context, picker.tournaments));
        picker.tournamentSpinner.setOnItemSelectedListener(new TournamentSpinnerListener(this));
    }

    @Override
    public void onError(String error) {
        Log.d("errorr", error);
        // picker.callback.onError() takes no argument, so the error text reaches only the log.
        picker.callback.onError();
    }
}
