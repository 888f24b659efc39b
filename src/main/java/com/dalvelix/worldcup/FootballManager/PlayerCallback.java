/*
 * Fills the player header of PlayerInfoFragment from a player response: team, names, nationality,
 * position, foot, height, shirt number, photo, and age with birth date. The listener serves only
 * to reach the fragment through the handler type. Every update sits in one try, so a missing
 * nested object or a detached fragment stops the remaining updates and is only logged. Error
 * responses and network failures leave the screen unchanged.
 */
package com.dalvelix.worldcup.FootballManager;

import android.util.Log;

import com.dalvelix.worldcup.Models.PlayerModel;

import app.shape.DateFormatter;

import app.player.ui.PlayerInfoFragment;
import app.player.ui.PlayerInfoFragment.PlayerInfoHandler;

import com.squareup.picasso.Picasso;

import listeners.PlayerListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PlayerCallback implements Callback<PlayerModel> {
    public final PlayerListener listener;

    public PlayerCallback(PlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(Call<PlayerModel> call, Response<PlayerModel> response) {
        if(response.isSuccessful()) {
            PlayerModel player = response.body();
            PlayerInfoFragment fragment = ((PlayerInfoHandler) listener).fragment;
            try {
                // The text No team is removed from the team name, so a player listed without a
                // team shows an empty field.
                fragment.playerTeam.setText(player.getPlayer().team.name.replace("No team", ""));
                fragment.playerName.setText(player.getPlayer().name);
                fragment.playerFullName.setText(player.getPlayer().name);
                fragment.playerNationality.setText(player.getPlayer().country.name);
                fragment.playerPosition.setText(player.getPlayer().position);
                fragment.playerPreferredFoot.setText(player.getPlayer().preferredFoot);
                fragment.playerHeight.setText(player.getPlayer().height + " cm");
                fragment.playerShirtNumber.setText("" + player.getPlayer().shirtNumber);
                // The photo URL is built from the player id, for example id 12 gives
                // player/12/image, and the image loads asynchronously.
                Picasso.get().load("https://api.sofascore.app/api/v1/player/" + player.getPlayer().id + "/image")
                        .into(fragment.playerImage, null);
                Log.d("playererror", player.getPlayer().name);
                // Seconds become milliseconds. For a birth exactly 30 years of 365 days ago, the
                // gap is 946080000000 ms, and dividing by 31536000000 gives 30.
                long birthMillis = player.getPlayer().dateOfBirthTimestamp * 1000L;
                // Age in whole years, counting 365-day years
                long ageYears = (System.currentTimeMillis() - birthMillis) / 31536000000L;
                // Throws IllegalStateException when the fragment is detached, which skips the age
                // line.
                fragment.requireContext();
                // A new formatter is stored on the fragment on each response, replacing any
                // earlier one.
                fragment.dateFormatter = new DateFormatter();
                fragment.playerAge.setText("(" + ageYears + " years)  " + fragment.dateFormatter.formatDate(birthMillis));
            } catch (Exception e) {
                Log.d("playererror", e.getLocalizedMessage());
            }
        } else {
            String errorMessage = response.message();
        }
    }

    @Override
    public final void onFailure(Call<PlayerModel> call, Throwable t) {
        t.getMessage();
    }
}
