/*
 * Receives standings for the picker's chosen tournament and season, shows them in the picker's
 * RecyclerView with a vertical list layout, and reports success or failure through the picker's
 * callback.
 */
package app.score;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.StandingsAdapter;
import callbacks.StandingsCallback;

import com.dalvelix.worldcup.Models.StandingModel;

public final class StandingsListener implements StandingsCallback {

    public final SeasonPicker picker;

    public StandingsListener(SeasonPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onSuccess(StandingModel standingModel) {
        // The adapter is rebuilt on every result, so the list shows only the latest season loaded.
        StandingsAdapter adapter = new StandingsAdapter(picker.context, standingModel.standings);
        picker.standingsView.setAdapter(adapter);
        picker.standingsView.setLayoutManager(new LinearLayoutManager(picker.context));
        picker.standingsView.setHasFixedSize(true);
        picker.callback.onSuccess();

        Log.d("errorr", "success");
    }

    /**
     * Errors are logged and reported to the picker's callback.
     */
    @Override
    public void onError(String error) {
        Log.d("errorr", error);
        picker.callback.onError();
    }
}
