/*
 * Fills the national-team section of PlayerInfoFragment straight from a national statistics
 * response, using only the first statistics entry: team name, goals, appearances and debut date.
 * The section layout is made visible only after every field is set, so an exception on the way
 * leaves it hidden and is only logged. Error responses and network failures change nothing on
 * screen.
 */
package com.dalvelix.worldcup.FootballManager;

import android.util.Log;
import android.view.View;

import com.dalvelix.worldcup.Models.NationalStatsModel;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import app.player.ui.PlayerInfoFragment;
import app.player.ui.PlayerInfoFragment.NationalStatsHandler;

import listeners.NationalStatsListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the national-team section directly. The listener must be
 * PlayerInfoFragment.NationalStatsHandler, because the cast sits outside the try.
 */
public final class NationalStatsCallback implements Callback<NationalStatsModel> {
    public final NationalStatsListener listener;

    public NationalStatsCallback(NationalStatsListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(Call<NationalStatsModel> call, Response<NationalStatsModel> response) {
        if(response.isSuccessful()) {
            NationalStatsModel stats = response.body();
            // The fragment's views are written here directly, and none of NationalStatsListener's
            // own methods is called.
            PlayerInfoFragment fragment = ((NationalStatsHandler) listener).fragment;
            try {
                // An empty statistics list throws IndexOutOfBoundsException, which is caught below
                // before the layout is shown.
                fragment.nationalTeam.setText(stats.statistics.get(0).team.name);
                fragment.nationalTeamGoals.setText("" + stats.statistics.get(0).goals);
                fragment.nationalTeamMatches.setText("" + stats.statistics.get(0).appearances);
                // requireContext throws IllegalStateException once the fragment has detached, so
                // the update stops before the debut date is set and the section shown.
                fragment.requireContext();
                // The timestamp is treated as seconds; for example 1500000000 becomes
                // 1500000000000 ms.
                long debutTimestamp = stats.statistics.get(0).debutTimestamp * 1000L;
                String formattedDate;
                try {
                    // The pattern gives text such as 05 Mar, 2019 in the default time zone and
                    // locale; a formatting failure leaves the date empty but still shows the
                    // section.
                    SimpleDateFormat format = new SimpleDateFormat("dd MMM, yyyy");
                    format.setTimeZone(TimeZone.getDefault());
                    formattedDate = format.format(debutTimestamp);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("jordan", e.getLocalizedMessage());
                    formattedDate = "";
                }
                fragment.debutDate.setText(formattedDate);
                fragment.nationalTeamLayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                Log.d("errorr", e.getLocalizedMessage());
            }
        } else {
            String errorMessage = response.message();
        }
    }

    @Override
    public final void onFailure(Call<NationalStatsModel> call, Throwable t) {
        t.getMessage();
    }
}
