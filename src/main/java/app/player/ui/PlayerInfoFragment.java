/*
 * Shows one player's profile and national-team details in a single screen. onCreateView inflates
 * the layout, binds every view field, reads the player id from the hosting activity's intent, and
 * starts two fetches on a new SofaScoreClient. Each fetch gets a static handler holding the
 * fragment, and the handler forwards the result to the fragment's playerCallback or infoCallback
 * field. Those callbacks write into the bound text views, so the views must already be bound when
 * a result arrives. Any exception inside a callback is logged, and the views keep whatever text
 * was written before the failing line.
 */
package app.player.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import listeners.NationalStatsListener;
import listeners.PlayerListener;
import app.shape.DateFormatter;

import com.dalvelix.worldcup.FootballManager.SofaScoreClient;
import com.dalvelix.worldcup.Models.NationalInfoModel;
import com.dalvelix.worldcup.Models.Player;
import com.dalvelix.worldcup.R;

public class PlayerInfoFragment extends Fragment {


    /**
     * The framework recreates fragments through this no-argument constructor, so the fragment
     * takes its input from the activity intent rather than from constructor parameters.
     */
    public PlayerInfoFragment() {
        // Required empty public constructor
    }


    /**
     * Becomes visible only when the national-team data is present; otherwise it keeps the
     * visibility set in the layout.
     */
    public LinearLayout nationalTeamLayout;
    /**
     * Assigned in onCreateView before any fetch starts, and null until then.
     */
    public TextView playerName, playerTeam, playerFullName, playerNationality,
            playerAge, playerPosition, playerPreferredFoot, playerShirtNumber,
            playerHeight, nationalTeam,nationalTeamMatches,nationalTeamGoals,debutDate;
    /**
     * A new client is created on each onCreateView call.
     */
    public SofaScoreClient footballManager;
    /**
     * Read from the intent extra "playerId", so it is null when the activity was started without
     * that extra.
     */
    public String playerId;

    public DateFormatter dateFormatter;
    public ImageView playerImage;
    /**
     * Fills only the shirt number and height views. If the shirt number line throws, the height
     * line is skipped.
     */
    public final PlayerListener playerCallback = new PlayerListener() {
        @Override
        public void onStatsLoaded(Player player) {
            try {
                // Concatenating with "" turns the number into a String, so the CharSequence
                // overload of setText is called rather than the int overload, which treats its
                // argument as a resource id.
                playerShirtNumber.setText("" + player.shirtNumber);
                playerHeight.setText(player.height + " cm");
            } catch (Exception e) {
                Log.d("errorr", e.getLocalizedMessage());
            }
        }


    };
    /**
     * Writes the profile fields first and the national-team block after them, so a failure partway
     * through still leaves the earlier views updated.
     */
    public final NationalStatsListener infoCallback = new NationalStatsListener() {
        @Override
        public void onStatsLoaded(NationalInfoModel nationalInfoModel) {
            try {
                // Concatenating with "" also handles a null field: a null fullName is shown as the
                // text "null" rather than throwing.
                nationalTeam.setText("" + nationalInfoModel.fullName);
                playerPreferredFoot.setText("" + nationalInfoModel.strFoot);
                // The birth timestamp goes through DateFormatter.humanReadableDate, whose result is
                // shown in the age view.
                playerAge.setText("" + dateFormatter.humanReadableDate(nationalInfoModel.dateOfBirthTimestamp));
                playerNationality.setText("" + nationalInfoModel.strNationality);
                playerPosition.setText("" + nationalInfoModel.position);
                // The whole national-team block, including its visibility change, is skipped when
                // this data is absent.
                if (nationalInfoModel.nationalTeamData != null){
                    nationalTeamLayout.setVisibility(View.VISIBLE);
                    nationalTeamGoals.setText("" + nationalInfoModel.nationalTeamData.goalsScored);
                    // Appearances are written last, so the matches view ends up showing them.
                    nationalTeamMatches.setText("" + nationalInfoModel.nationalMinPerGame);
                    nationalTeamMatches.setText("" + nationalInfoModel.nationalTeamData.appearances);
                    // The debut date uses the same formatter call as the birth timestamp above.
                    debutDate.setText("" + dateFormatter.humanReadableDate(nationalInfoModel.nationalTeamData.debutTimestamp));
                }
            } catch (Exception e) {
                Log.d("errorr", e.getLocalizedMessage());
            }
        }



    };

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The last argument is false because the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_player_info, container, false);
        nationalTeamLayout = view.findViewById(R.id.nationalTeamLayout);
        nationalTeam = view.findViewById(R.id.nationalTeam);
        nationalTeamMatches = view.findViewById(R.id.nationalTeamMatches);
        nationalTeamGoals = view.findViewById(R.id.nationalTeamGoals);
        debutDate = view.findViewById(R.id.debutDate);

        playerName = view.findViewById(R.id.playerName);
        playerTeam = view.findViewById(R.id.playerTeam);
        playerFullName = view.findViewById(R.id.playerFullName);
        playerNationality = view.findViewById(R.id.playerNationality);
        playerAge = view.findViewById(R.id.playerAge);
        playerPosition = view.findViewById(R.id.playerPosition);
        playerPreferredFoot = view.findViewById(R.id.playerPreferredFoot);
        playerShirtNumber = view.findViewById(R.id.playerShirtNumber);
        playerHeight = view.findViewById(R.id.playerHeight);
        playerImage = view.findViewById(R.id.playerImg);
        getContext();
        footballManager = new SofaScoreClient();
        // getActivity() is called while the fragment is attached during view creation, so the
        // intent is the one that started the hosting activity.
        playerId = getActivity().getIntent().getStringExtra("playerId");
        // Both fetches are issued only after every view field is bound, so a callback that arrives
        // immediately still finds its views.
        footballManager.fetchNationalStats(new NationalStatsHandler(this),playerId);
        Log.d("errorr",playerId);
        // The two requests are independent, so either callback may run first, and each fills its
        // own set of views.
        footballManager.fetchPlayer(new PlayerInfoHandler(this), playerId);
        return view;
    }

    /**
     * PlayerInfoFragment's player listener, under the name FootballManager.PlayerCallback casts to:
     * it fills the fragment itself and hands anything else to the fragment's playerCallback.
     */
    public static final class PlayerInfoHandler implements PlayerListener {
        public final PlayerInfoFragment fragment;

        public PlayerInfoHandler(PlayerInfoFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onStatsLoaded(Player player) {
            // Passes the player through unchanged, so all view updates happen in playerCallback.
            fragment.playerCallback.onStatsLoaded(player);
        }
    }

    /**
     * PlayerInfoFragment's national-team listener, under the name
     * FootballManager.NationalStatsCallback casts to: it fills the fragment itself and hands
     * anything else to the fragment's infoCallback.
     */
    public static final class NationalStatsHandler implements NationalStatsListener {
        public final PlayerInfoFragment fragment;

        public NationalStatsHandler(PlayerInfoFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onStatsLoaded(NationalInfoModel nationalInfoModel) {
            // Passes the model through unchanged, so all view updates happen in infoCallback.
            fragment.infoCallback.onStatsLoaded(nationalInfoModel);
        }
    }
}
