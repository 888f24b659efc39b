/*
 * Shows the home and away line-ups in fixed rows of slot views and opens a player screen when a
 * slot is tapped. onCreateView binds every view to a field, then passes lineUpCallback to
 * SofaAirtableApi.loadLineups with the host activity's "id" extra. The callback fills the home
 * side and then the away side. Each pass turns its formation string into up to four row counts and
 * deals list positions into slots, with position 0 as goalkeeper. The home pass ends by wiring
 * click listeners for both sides, and the away pass picks the main or no-data layout and hides the
 * progress bar. All of these share the bound fields, so binding must come before the load.
 */
package app.match;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import callbacks.LineUpResultCallback;

import com.dalvelix.worldcup.Activity.PlayerActivity;
import com.dalvelix.worldcup.FootballManager.SofaAirtableApi;
import com.dalvelix.worldcup.Models.LineUpModel;
import com.dalvelix.worldcup.R;

/**
 * The fragment keeps no line-up data of its own beyond the bound views. The LineUpModel handed to
 * the callback is passed along as a parameter and captured by the click listeners, and it is never
 * stored in a field, so each fill works only from the model it receives.
 */
public class LineUpFragment extends Fragment {
    /**
     * These are the containers for the no-data message, every away slot, the four row containers
     * of each side and both goalkeeper blocks. Per side, rows 1 to 3 have five slots and row 4 has
     * three. The populate methods only make these visible, and the slot containers are also the
     * click targets set up in setPlayerClickListeners.
     */
    public LinearLayout noDataLayout, awayRow1Slot1Layout, awayRow1Slot2Layout, awayRow1Slot3Layout, awayRow1Slot4Layout, awayRow1Slot5Layout, awayRow2Slot1Layout, awayRow2Slot2Layout, awayRow2Slot3Layout, awayRow2Slot4Layout, awayRow2Slot5Layout, awayRow3Slot1Layout, awayRow3Slot2Layout, awayRow3Slot3Layout, awayRow3Slot4Layout, awayRow3Slot5Layout, awayRow4Slot1Layout, awayRow4Slot2Layout, awayRow4Slot3Layout, awayRow1Layout, awayRow2Layout, awayRow3Layout, awayRow4Layout, homeRow1Layout, homeRow2Layout, homeRow3Layout, homeRow4Layout, awayGoalkeeperLayout, homeGoalkeeperLayout;
    /**
     * Home counterparts of the away slot containers above, with the same shape of five, five, five
     * and three slots per row.
     */
    public LinearLayout homeRow1Slot1Layout, homeRow1Slot2Layout, homeRow1Slot3Layout, homeRow1Slot4Layout, homeRow1Slot5Layout, homeRow2Slot1Layout, homeRow2Slot2Layout, homeRow2Slot3Layout, homeRow2Slot4Layout, homeRow2Slot5Layout, homeRow3Slot1Layout, homeRow3Slot2Layout, homeRow3Slot3Layout, homeRow3Slot4Layout, homeRow3Slot5Layout, homeRow4Slot1Layout, homeRow4Slot2Layout, homeRow4Slot3Layout;
    /**
     * Made visible by populateAwayLineUp once either side has players; no code in this class hides
     * it again.
     */
    public ConstraintLayout mainLayout;
    /**
     * Hidden by populateAwayLineUp at the end of a completed fill or in its catch. The home pass
     * leaves it alone, so its state after a load depends on the away pass.
     */
    public ProgressBar progressBar;
    /**
     * Number and name labels for each slot, the two goalkeeper label pairs and the two formation
     * headings. setPlayerClickListeners reads the name and number text back when a slot is tapped,
     * so what these labels show is also what the player lookup matches against.
     */
    public TextView
            homeRow1Slot1Number,
            homeRow1Slot2Number,
            homeRow1Slot3Number,
            homeRow1Slot4Number,
            homeRow1Slot5Number,
            homeRow2Slot1Number,
            homeRow2Slot2Number,
            homeRow2Slot3Number,
            homeRow2Slot4Number,
            homeRow2Slot5Number,
            homeRow3Slot1Number,
            homeRow3Slot2Number,
            homeRow3Slot3Number,
            homeRow3Slot4Number,
            homeRow3Slot5Number,
            homeRow4Slot1Number,
            homeRow4Slot2Number,
            homeRow4Slot3Number,
            awayRow1Slot1Number,
            awayRow1Slot2Number,
            awayRow1Slot3Number,
            awayRow1Slot4Number,
            awayRow1Slot5Number,
            awayRow2Slot1Number,
            awayRow2Slot2Number,
            awayRow2Slot3Number,
            awayRow2Slot4Number,
            awayRow2Slot5Number,
            awayRow3Slot1Number,
            awayRow3Slot2Number,
            awayRow3Slot3Number,
            awayRow3Slot4Number,
            awayRow3Slot5Number,
            awayRow4Slot1Number,
            awayRow4Slot2Number,
            awayRow4Slot3Number,
            homeRow1Slot1Name,
            homeRow1Slot2Name,
            homeRow1Slot3Name,
            homeRow1Slot4Name,
            homeRow1Slot5Name,
            homeRow2Slot1Name,
            homeRow2Slot2Name,
            homeRow2Slot3Name,
            homeRow2Slot4Name,
            homeRow2Slot5Name,
            homeRow3Slot1Name,
            homeRow3Slot2Name,
            homeRow3Slot3Name,
            homeRow3Slot4Name,
            homeRow3Slot5Name,
            homeRow4Slot1Name,
            homeRow4Slot2Name,
            homeRow4Slot3Name,
            awayRow1Slot1Name,
            awayRow1Slot2Name,
            awayRow1Slot3Name,
            awayRow1Slot4Name,
            awayRow1Slot5Name,
            awayRow2Slot1Name,
            awayRow2Slot2Name,
            awayRow2Slot3Name,
            awayRow2Slot4Name,
            awayRow2Slot5Name,
            awayRow3Slot1Name,
            awayRow3Slot2Name,
            awayRow3Slot3Name,
            awayRow3Slot4Name,
            awayRow3Slot5Name,
            awayRow4Slot1Name,
            awayRow4Slot2Name,
            awayRow4Slot3Name,
            homeGoalkeeperName,
            homeGoalkeeperNumber,
            awayGoalkeeperName,
            awayGoalkeeperNumber,

            homeFormationText,
            awayFormationText;

    /**
     * Passed to loadLineups in onCreateView, and its one method draws both sides from the parsed
     * line-ups. As an anonymous inner class it keeps a reference to this fragment, which the
     * populate methods need in order to reach the bound fields and requireActivity.
     */
    public final LineUpResultCallback lineUpCallback = new LineUpResultCallback() {
        @Override
        public void onPlayersLoaded(LineUpModel lineUpModel) {
            // Home goes first because its pass ends in setPlayerClickListeners, which wires the
            // away slots too. Those listeners read their label text only when tapped, so the away
            // text written by the next call is what they will see.
            populateHomeLineUp(lineUpModel);
            // Away runs last and settles the final state of the screen: the main or no-data
            // layout, and the hidden progress bar. populateHomeLineUp catches its own exceptions,
            // so an exception in the home pass doesn't stop this call.
            populateAwayLineUp(lineUpModel);
        }
    };

    /**
     * Finds the tapped home player by text and opens PlayerActivity for them. The loop walks
     * lineUps.home.players in list order and takes the first entry whose shortName occurs in
     * searchText. For example, with shortNames "One" and "Two" in that order, a slot showing "Two"
     * and "9" gives "Two9": entry 0 doesn't occur in it, entry 1 does, so entry 1 opens.
     */
    public static void openHomePlayerProfile(LineUpFragment fragment, String searchText, LineUpModel lineUps) {
        try {
            // The whole list is searched, so an entry past the eleventh can match as well if its
            // shortName occurs in the text.
            for (int i = 0; i < lineUps.home.players.size(); i++) {
                // Only the shortName is tested against the text, so the jersey number appended to
                // searchText takes no part in the match. A hit needs the name label to still hold
                // the shortName that a populate method wrote there.
                if (searchText.contains(lineUps.home.players.get(i).player.shortName)) {
                    // Concatenating the id with "" makes playerId a string extra. The intent also
                    // carries the full name field, not the short one shown in the slot.
                    fragment.startActivity(new Intent(fragment.requireContext(), PlayerActivity.class).putExtra("playerId", "" + lineUps.home.players.get(i).player.id).putExtra("playerName", lineUps.home.players.get(i).player.name));
                    // Stopping at the first hit means at most one PlayerActivity starts per tap,
                    // and when nothing matches no activity starts.
                    break;
                }
            }
        } catch (Exception e) {
            // Any exception, such as requireContext throwing when the fragment is no longer
            // attached, is only logged, and the tap has no further effect.
            Log.d("errorr", "err[r" + e.getLocalizedMessage());
        }
    }

    /**
     * Same lookup as openHomePlayerProfile, but over lineUps.away.players. Away slot listeners
     * must call this one, because the same label text could match a different entry in the home
     * list.
     */
    public static void openAwayPlayerProfile(LineUpFragment fragment, String searchText, LineUpModel lineUps) {
        try {
            // Walks the away list in order, and the first shortName contained in the text wins, as
            // in the home lookup.
            for (int i = 0; i < lineUps.away.players.size(); i++) {
                if (searchText.contains(lineUps.away.players.get(i).player.shortName)) {
                    // Carries playerId and playerName only. Unlike the goalkeeper listeners, it
                    // adds no isGoalKeeper extra.
                    fragment.startActivity(new Intent(fragment.requireContext(), PlayerActivity.class).putExtra("playerId", "" + lineUps.away.players.get(i).player.id).putExtra("playerName", lineUps.away.players.get(i).player.name));
                    break;
                }
            }
        } catch (Exception e) {
            Log.d("errorr", "err[r" + e.getLocalizedMessage());

        }
    }

    /**
     * Binds all views first and starts the load last, so whenever lineUpCallback fires, the fields
     * it writes are already set. The view is inflated with attachToRoot false because the fragment
     * manager attaches the returned view itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_line_up, container, false);
        // Shown by populateAwayLineUp when both player lists are empty or when its fill throws.
        noDataLayout = view.findViewById(R.id.noDataAvailable);

        // Away slot containers use the ll-prefixed ids and home ones use the l-prefixed ids.
        // Swapping the prefixes would draw each team in the other team's slots.
        awayRow1Slot1Layout = view.findViewById(R.id.ll1p1);
        awayRow1Slot2Layout = view.findViewById(R.id.ll1p2);
        awayRow1Slot3Layout = view.findViewById(R.id.ll1p3);
        awayRow1Slot4Layout = view.findViewById(R.id.ll1p4);
        awayRow1Slot5Layout = view.findViewById(R.id.ll1p5);
        awayRow2Slot1Layout = view.findViewById(R.id.ll2p1);
        awayRow2Slot2Layout = view.findViewById(R.id.ll2p2);
        awayRow2Slot3Layout = view.findViewById(R.id.ll2p3);
        awayRow2Slot4Layout = view.findViewById(R.id.ll2p4);
        awayRow2Slot5Layout = view.findViewById(R.id.ll2p5);
        awayRow3Slot1Layout = view.findViewById(R.id.ll3p1);
        awayRow3Slot2Layout = view.findViewById(R.id.ll3p2);
        awayRow3Slot3Layout = view.findViewById(R.id.ll3p3);
        awayRow3Slot4Layout = view.findViewById(R.id.ll3p4);
        awayRow3Slot5Layout = view.findViewById(R.id.ll3p5);
        awayRow4Slot1Layout = view.findViewById(R.id.ll4p1);
        awayRow4Slot2Layout = view.findViewById(R.id.ll4p2);
        awayRow4Slot3Layout = view.findViewById(R.id.ll4p3);

        // Each id's two digits match the field's row and slot numbers, so l3p2 feeds
        // homeRow3Slot2Layout. The away ids follow the same pattern.
        homeRow1Slot1Layout = view.findViewById(R.id.l1p1);
        homeRow1Slot2Layout = view.findViewById(R.id.l1p2);
        homeRow1Slot3Layout = view.findViewById(R.id.l1p3);
        homeRow1Slot4Layout = view.findViewById(R.id.l1p4);
        homeRow1Slot5Layout = view.findViewById(R.id.l1p5);
        homeRow2Slot1Layout = view.findViewById(R.id.l2p1);
        homeRow2Slot2Layout = view.findViewById(R.id.l2p2);
        homeRow2Slot3Layout = view.findViewById(R.id.l2p3);
        homeRow2Slot4Layout = view.findViewById(R.id.l2p4);
        homeRow2Slot5Layout = view.findViewById(R.id.l2p5);
        homeRow3Slot1Layout = view.findViewById(R.id.l3p1);
        homeRow3Slot2Layout = view.findViewById(R.id.l3p2);
        homeRow3Slot3Layout = view.findViewById(R.id.l3p3);
        homeRow3Slot4Layout = view.findViewById(R.id.l3p4);
        homeRow3Slot5Layout = view.findViewById(R.id.l3p5);
        homeRow4Slot1Layout = view.findViewById(R.id.l4p1);
        homeRow4Slot2Layout = view.findViewById(R.id.l4p2);
        homeRow4Slot3Layout = view.findViewById(R.id.l4p3);

        awayRow1Slot1Layout = view.findViewById(R.id.ll1p1);
        awayRow1Slot2Layout = view.findViewById(R.id.ll1p2);
        awayRow1Slot3Layout = view.findViewById(R.id.ll1p3);
        awayRow1Slot4Layout = view.findViewById(R.id.ll1p4);
        awayRow1Slot5Layout = view.findViewById(R.id.ll1p5);
        awayRow2Slot1Layout = view.findViewById(R.id.ll2p1);
        awayRow2Slot2Layout = view.findViewById(R.id.ll2p2);
        awayRow2Slot3Layout = view.findViewById(R.id.ll2p3);
        awayRow2Slot4Layout = view.findViewById(R.id.ll2p4);
        awayRow2Slot5Layout = view.findViewById(R.id.ll2p5);
        awayRow3Slot1Layout = view.findViewById(R.id.ll3p1);
        awayRow3Slot2Layout = view.findViewById(R.id.ll3p2);
        awayRow3Slot3Layout = view.findViewById(R.id.ll3p3);
        awayRow3Slot4Layout = view.findViewById(R.id.ll3p4);
        awayRow3Slot5Layout = view.findViewById(R.id.ll3p5);
        awayRow4Slot1Layout = view.findViewById(R.id.ll4p1);
        awayRow4Slot2Layout = view.findViewById(R.id.ll4p2);
        awayRow4Slot3Layout = view.findViewById(R.id.ll4p3);

        // Number labels, keyed like the containers with a number suffix. The populate methods
        // write each player's jerseyNumber into them.
        homeRow1Slot1Number = view.findViewById(R.id.l1p1number);
        homeRow1Slot2Number = view.findViewById(R.id.l1p2number);
        homeRow1Slot3Number = view.findViewById(R.id.l1p3number);
        homeRow1Slot4Number = view.findViewById(R.id.l1p4number);
        homeRow1Slot5Number = view.findViewById(R.id.l1p5number);
        homeRow2Slot1Number = view.findViewById(R.id.l2p1number);
        homeRow2Slot2Number = view.findViewById(R.id.l2p2number);
        homeRow2Slot3Number = view.findViewById(R.id.l2p3number);
        homeRow2Slot4Number = view.findViewById(R.id.l2p4number);
        homeRow2Slot5Number = view.findViewById(R.id.l2p5number);
        homeRow3Slot1Number = view.findViewById(R.id.l3p1number);
        homeRow3Slot2Number = view.findViewById(R.id.l3p2number);
        homeRow3Slot3Number = view.findViewById(R.id.l3p3number);
        homeRow3Slot4Number = view.findViewById(R.id.l3p4number);
        homeRow3Slot5Number = view.findViewById(R.id.l3p5number);
        homeRow4Slot1Number = view.findViewById(R.id.l4p1number);
        homeRow4Slot2Number = view.findViewById(R.id.l4p2number);
        homeRow4Slot3Number = view.findViewById(R.id.l4p3number);
        awayRow1Slot1Number = view.findViewById(R.id.ll1p1number);
        awayRow1Slot2Number = view.findViewById(R.id.ll1p2number);
        awayRow1Slot3Number = view.findViewById(R.id.ll1p3number);
        awayRow1Slot4Number = view.findViewById(R.id.ll1p4number);
        awayRow1Slot5Number = view.findViewById(R.id.ll1p5number);
        awayRow2Slot1Number = view.findViewById(R.id.ll2p1number);
        awayRow2Slot2Number = view.findViewById(R.id.ll2p2number);
        awayRow2Slot3Number = view.findViewById(R.id.ll2p3number);
        awayRow2Slot4Number = view.findViewById(R.id.ll2p4number);
        awayRow2Slot5Number = view.findViewById(R.id.ll2p5number);
        awayRow3Slot1Number = view.findViewById(R.id.ll3p1number);
        awayRow3Slot2Number = view.findViewById(R.id.ll3p2number);
        awayRow3Slot3Number = view.findViewById(R.id.ll3p3number);
        awayRow3Slot4Number = view.findViewById(R.id.ll3p4number);
        awayRow3Slot5Number = view.findViewById(R.id.ll3p5number);
        awayRow4Slot1Number = view.findViewById(R.id.ll4p1number);
        awayRow4Slot2Number = view.findViewById(R.id.ll4p2number);
        awayRow4Slot3Number = view.findViewById(R.id.ll4p3number);

        // Name labels, written with each player's shortName. The click lookup later matches
        // shortName against this text, so changing what is written here changes which player a tap
        // opens.
        homeRow1Slot1Name = view.findViewById(R.id.l1p1name);
        homeRow1Slot2Name = view.findViewById(R.id.l1p2name);
        homeRow1Slot3Name = view.findViewById(R.id.l1p3name);
        homeRow1Slot4Name = view.findViewById(R.id.l1p4name);
        homeRow1Slot5Name = view.findViewById(R.id.l1p5name);
        homeRow2Slot1Name = view.findViewById(R.id.l2p1name);
        homeRow2Slot2Name = view.findViewById(R.id.l2p2name);
        homeRow2Slot3Name = view.findViewById(R.id.l2p3name);
        homeRow2Slot4Name = view.findViewById(R.id.l2p4name);
        homeRow2Slot5Name = view.findViewById(R.id.l2p5name);
        homeRow3Slot1Name = view.findViewById(R.id.l3p1name);
        homeRow3Slot2Name = view.findViewById(R.id.l3p2name);
        homeRow3Slot3Name = view.findViewById(R.id.l3p3name);
        homeRow3Slot4Name = view.findViewById(R.id.l3p4name);
        homeRow3Slot5Name = view.findViewById(R.id.l3p5name);
        homeRow4Slot1Name = view.findViewById(R.id.l4p1name);
        homeRow4Slot2Name = view.findViewById(R.id.l4p2name);
        homeRow4Slot3Name = view.findViewById(R.id.l4p3name);
        awayRow1Slot1Name = view.findViewById(R.id.ll1p1name);
        awayRow1Slot2Name = view.findViewById(R.id.ll1p2name);
        awayRow1Slot3Name = view.findViewById(R.id.ll1p3name);
        awayRow1Slot4Name = view.findViewById(R.id.ll1p4name);
        awayRow1Slot5Name = view.findViewById(R.id.ll1p5name);
        awayRow2Slot1Name = view.findViewById(R.id.ll2p1name);
        awayRow2Slot2Name = view.findViewById(R.id.ll2p2name);
        awayRow2Slot3Name = view.findViewById(R.id.ll2p3name);
        awayRow2Slot4Name = view.findViewById(R.id.ll2p4name);
        awayRow2Slot5Name = view.findViewById(R.id.ll2p5name);
        awayRow3Slot1Name = view.findViewById(R.id.ll3p1name);
        awayRow3Slot2Name = view.findViewById(R.id.ll3p2name);
        awayRow3Slot3Name = view.findViewById(R.id.ll3p3name);
        awayRow3Slot4Name = view.findViewById(R.id.ll3p4name);
        awayRow3Slot5Name = view.findViewById(R.id.ll3p5name);
        awayRow4Slot1Name = view.findViewById(R.id.ll4p1name);
        awayRow4Slot2Name = view.findViewById(R.id.ll4p2name);
        awayRow4Slot3Name = view.findViewById(R.id.ll4p3name);
        // Goalkeeper labels, filled from list position 0 of each side.
        homeGoalkeeperName = view.findViewById(R.id.homeGKname);
        homeGoalkeeperNumber = view.findViewById(R.id.homeGKnumber);
        awayGoalkeeperName = view.findViewById(R.id.awayGKname);
        awayGoalkeeperNumber = view.findViewById(R.id.awayGKnumber);

        // Row containers. A row is made visible only when its parsed count is not zero, so with a
        // three-group formation row 4 keeps whatever visibility the layout gives it.
        awayRow1Layout = view.findViewById(R.id.ll1);
        awayRow2Layout = view.findViewById(R.id.ll2);
        awayRow3Layout = view.findViewById(R.id.ll3);
        awayRow4Layout = view.findViewById(R.id.ll4);
        homeRow1Layout = view.findViewById(R.id.l1);
        homeRow2Layout = view.findViewById(R.id.l2);
        homeRow3Layout = view.findViewById(R.id.l3);
        homeRow4Layout = view.findViewById(R.id.l4);
        homeGoalkeeperLayout = view.findViewById(R.id.homeGK);
        awayGoalkeeperLayout = view.findViewById(R.id.awayGK);
        // These are the two views that populateAwayLineUp switches at the end of the fill.
        mainLayout = view.findViewById(R.id.mainLayout);
        progressBar = view.findViewById(R.id.progressBar);

        // Formation headings, each set to the team name from the host intent followed by that
        // side's formation string.
        homeFormationText = view.findViewById(R.id.homeTeamFormat);
        awayFormationText = view.findViewById(R.id.awayTeamFormat);

        // The return value is discarded. The call only throws IllegalStateException when the
        // fragment has no context at this point.
        requireContext();
        // A new API object is made on each view creation, so recreating the view starts another
        // load.
        SofaAirtableApi sofaAirtableApi = new SofaAirtableApi();
        // The match id comes from the host activity's intent extra "id", not from fragment
        // arguments. The result comes back through lineUpCallback, which fills the home side and
        // then the away side.
        sofaAirtableApi.loadLineups(lineUpCallback, requireActivity().getIntent().getStringExtra("id"));

        // The view is returned before any line-up is drawn. The populate methods fill it later,
        // when the callback fires.
        return view;
    }

    /**
     * Fills the away label, rows and slots, then shows either the main layout or the no-data
     * layout and hides the progress bar. Every exception is printed, and a failure before the end
     * shows the no-data layout, as a formation that can't be read has nothing to lay out.
     */
    public final void populateAwayLineUp(LineUpModel lineUps) {
        try {
            // confirmed only decides whether the heading gets the " (Possible)" suffix. The
            // formation text is shown as received either way.
            if (lineUps.confirmed) {
                // If the host intent lacks "awayTeamName", getStringExtra returns null and string
                // concatenation prints it as "null".
                awayFormationText.setText(requireActivity().getIntent().getStringExtra("awayTeamName") + " : " + lineUps.away.formation);
            } else {
                awayFormationText.setText(requireActivity().getIntent().getStringExtra("awayTeamName") + " : " + lineUps.away.formation + " (Possible)");
            }

            // There are four counts because the layout has four rows per side. A formation with
            // more than four groups has its extra groups ignored, since nothing past offset 6 is
            // read.
            int row1Count, row2Count, row3Count, row4Count;
            // The formation is read at fixed offsets. The first group runs up to the first dash,
            // and the other groups are single characters at offsets 2, 4 and 6. For example,
            // "4-2-3-1" gives 4, 2, 3, 1, and "4-4-2" gives 4, 4, 2 with row4Count 0. A formation
            // with no "-" makes substring(0, -1) throw, and that exception lands in the outer
            // catch.
            row1Count = Integer.parseInt(lineUps.away.formation.substring(0, lineUps.away.formation.indexOf("-")));

            // Row 2 is the one character right after the first dash found from index 1. For
            // "4-4-2", indexOf("-", 1) is 1, so substring(2, 3) gives "4". Because only one
            // character is read, a two-digit group would yield just its first digit.
            row2Count = Integer.parseInt(lineUps.away.formation.substring(lineUps.away.formation.indexOf("-", 1) + 1, lineUps.away.formation.indexOf("-", 1) + 2));
            try {
                // substring(4, 5) throws when the formation is shorter than five characters. The
                // fallback substring(4) then yields "" or throws, and in both cases row3Count ends
                // as 0.
                row3Count = Integer.parseInt(lineUps.away.formation.substring(4, 5));
            } catch (Exception e) {

                try {
                    row3Count = Integer.parseInt(lineUps.away.formation.substring(4));
                } catch (Exception e1) {
                    e1.printStackTrace();
                    row3Count = 0;
                }
            }

            try {
                // For a five-character formation such as "4-4-2", both substring(6, 7) and
                // substring(6) throw, so row4Count is 0 and row 4 stays hidden. A six-character
                // string gives "" from substring(6), and that parse also ends at 0.
                row4Count = Integer.parseInt(lineUps.away.formation.substring(6, 7));
            } catch (Exception e) {
                // For a five-character formation such as "4-3-3", this logs on every fill before
                // the open-ended substring is tried.
                Log.d("errorrr", e.getLocalizedMessage());
                try {
                    row4Count = Integer.parseInt(lineUps.away.formation.substring(6));
                } catch (Exception e1) {
                    row4Count = 0;
                }
            }
            // Declared outside the loop, these keep values from earlier indexes. Each branch below
            // reads only the value its own condition has just assigned.
            int row2Slot = 0, row3Slot = 0, row4Slot = 0;

            // Nothing in this class hides a row, so a row made visible by an earlier fill stays
            // visible.
            if (row1Count != 0) {
                awayRow1Layout.setVisibility(View.VISIBLE);
            }
            if (row2Count != 0) {
                awayRow2Layout.setVisibility(View.VISIBLE);
            }
            if (row3Count != 0) {
                awayRow3Layout.setVisibility(View.VISIBLE);
            }
            // Row 4 shows only for formations long enough to have a digit at offset 6, such as
            // "4-2-3-1".
            if (row4Count != 0) {
                awayRow4Layout.setVisibility(View.VISIBLE);
            }

            // Index to slot mapping. Index 0 is the goalkeeper. Indexes 1..row1Count fill row 1,
            // the next row2Count fill row 2, the next row3Count fill row 3, and the next row4Count
            // fill row 4. With "4-4-2", indexes 1 to 4 go to row 1, 5 to 8 to row 2, 9 and 10 to
            // row 3, and 11 onward get no slot.
            for (int i = 0; i < lineUps.away.players.size(); i++) {
                // Holds the view to reveal once the branches are done. It stays null when the
                // index has no slot in this formation.
                View slot = null;


                // Index 0 fills the goalkeeper block and still runs through the row tests below.
                if (i == 0) {
                    awayGoalkeeperName.setText(lineUps.away.players.get(i).player.shortName);
                    awayGoalkeeperNumber.setText(lineUps.away.players.get(i).jerseyNumber);
                    awayGoalkeeperLayout.setVisibility(View.VISIBLE);
                }

                // Index 0 also enters this branch, because 0 <= row1Count. In cases 3 to 5 no inner
                // test matches 0, so it gets no slot. In cases 1 and 2, index 0's text is written
                // into a slot that index 1 or 2 then overwrites.
                if (i <= row1Count) {
                    if (row1Count != 0) {
                        switch (row1Count) {
                            // With a single player in row 1, the container is made visible here
                            // and slot is set to the number label. The shared setVisibility call
                            // below then acts on that label rather than on the container.
                            case 1:
                                awayRow1Slot1Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                awayRow1Slot1Name.setText(lineUps.away.players.get(i).player.shortName);
                                awayRow1Slot1Layout.setVisibility(View.VISIBLE);
                                slot = awayRow1Slot1Number;
                                break;
                            // The else branch takes every index other than 1 that reaches it,
                            // which here means 0 and 2, and both are written to slot 2.
                            case 2:
                                if (i == 1) {
                                    awayRow1Slot1Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow1Slot1Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow1Slot1Layout;
                                } else {
                                    awayRow1Slot2Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow1Slot2Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow1Slot2Layout;
                                }
                                break;
                            case 3:
                                if (i == 1) {
                                    awayRow1Slot1Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow1Slot1Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow1Slot1Layout;
                                } else if (i == 2) {
                                    awayRow1Slot2Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow1Slot2Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow1Slot2Layout;
                                } else if (i == 3) {
                                    awayRow1Slot3Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow1Slot3Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow1Slot3Layout;
                                }
                                break;
                            case 4:
                                if (i == 1) {
                                    awayRow1Slot1Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow1Slot1Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow1Slot1Layout;
                                } else if (i == 2) {
                                    awayRow1Slot2Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow1Slot2Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow1Slot2Layout;
                                } else if (i == 3) {
                                    awayRow1Slot3Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow1Slot3Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow1Slot3Layout;
                                } else if (i == 4) {
                                    awayRow1Slot4Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow1Slot4Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow1Slot4Layout;
                                }
                                break;
                            // Row 1 has five slots, so a count above 5 matches no case and every
                            // row 1 index gets no slot.
                            case 5:
                                if (i == 1) {
                                    awayRow1Slot1Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow1Slot1Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow1Slot1Layout;
                                } else if (i == 2) {
                                    awayRow1Slot2Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow1Slot2Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow1Slot2Layout;
                                } else if (i == 3) {
                                    awayRow1Slot3Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow1Slot3Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow1Slot3Layout;
                                } else if (i == 4) {
                                    awayRow1Slot4Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow1Slot4Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow1Slot4Layout;
                                } else if (i == 5) {
                                    awayRow1Slot5Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow1Slot5Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow1Slot5Layout;
                                }
                                break;
                        }
                    } else {
                        return;
                    }

                } else if (i > row1Count && ((row2Slot = i - row1Count) <= row2Count)) {
                    // Example: row2Slot = i - row1Count, so for "4-4-2" index 5 gives 1 and index 8
                    // gives 4. Because row2Slot is at least 1 here, reaching this branch already
                    // implies row2Count is at least 1.
                    if (row2Count != 0) {
                        // The cases follow the row 1 switch but key on row2Slot instead of i,
                        // because i in this row is offset by row1Count. A count above 5 matches no
                        // case.
                        switch (row2Count) {
                            case 1:
                                awayRow2Slot1Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                awayRow2Slot1Name.setText(lineUps.away.players.get(i).player.shortName);
                                slot = awayRow2Slot1Layout;
                                break;
                            case 2:
                                if (row2Slot == 1) {
                                    awayRow2Slot1Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow2Slot1Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow2Slot1Layout;
                                } else if (row2Slot == 2) {
                                    awayRow2Slot2Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow2Slot2Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow2Slot2Layout;
                                }
                                break;
                            case 3:
                                if (row2Slot == 1) {
                                    awayRow2Slot1Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow2Slot1Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow2Slot1Layout;
                                } else if (row2Slot == 2) {
                                    awayRow2Slot2Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow2Slot2Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow2Slot2Layout;
                                } else if (row2Slot == 3) {
                                    awayRow2Slot3Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow2Slot3Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow2Slot3Layout;
                                }
                                break;
                            case 4:
                                if (row2Slot == 1) {
                                    awayRow2Slot1Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow2Slot1Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow2Slot1Layout;
                                } else if (row2Slot == 2) {
                                    awayRow2Slot2Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow2Slot2Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow2Slot2Layout;
                                } else if (row2Slot == 3) {
                                    awayRow2Slot3Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow2Slot3Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow2Slot3Layout;
                                } else if (row2Slot == 4) {
                                    awayRow2Slot4Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow2Slot4Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow2Slot4Layout;
                                }
                                break;
                            case 5:
                                if (row2Slot == 1) {
                                    awayRow2Slot1Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow2Slot1Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow2Slot1Layout;
                                } else if (row2Slot == 2) {
                                    awayRow2Slot2Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow2Slot2Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow2Slot2Layout;
                                } else if (row2Slot == 3) {
                                    awayRow2Slot3Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow2Slot3Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow2Slot3Layout;
                                } else if (row2Slot == 4) {
                                    awayRow2Slot4Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow2Slot4Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow2Slot4Layout;
                                } else if (row2Slot == 5) {
                                    awayRow2Slot5Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow2Slot5Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow2Slot5Layout;
                                }
                                break;
                        }
                    } else {
                        return;
                    }
                } else if (i > row2Count && ((row3Slot = i - row1Count - row2Count) <= row3Count)) {
                    // Example: row3Slot = i - row1Count - row2Count, so for "4-3-3" index 8 gives 1
                    // and index 10 gives 3.
                    if (row3Count != 0) {
                        // By the time this test runs, both tests above have failed, so i is
                        // greater than row1Count + row2Count. The i > row2Count part then holds
                        // whenever row1Count is not negative, and the choice rests on row3Slot
                        // alone.
                        switch (row3Count) {
                            case 1:
                                awayRow3Slot1Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                awayRow3Slot1Name.setText(lineUps.away.players.get(i).player.shortName);
                                slot = awayRow3Slot1Layout;
                                break;
                            case 2:
                                // This test is the same as row3Slot == 1, written out from the
                                // counts.
                                if (i - row2Count - row1Count == 1) {
                                    awayRow3Slot1Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow3Slot1Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow3Slot1Layout;
                                } else if (row3Slot == 2) {
                                    awayRow3Slot2Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow3Slot2Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow3Slot2Layout;
                                }
                                break;
                            case 3:
                                if (row3Slot == 1) {
                                    awayRow3Slot1Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow3Slot1Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow3Slot1Layout;
                                } else if (row3Slot == 2) {
                                    awayRow3Slot2Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow3Slot2Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow3Slot2Layout;
                                } else if (row3Slot == 3) {
                                    awayRow3Slot3Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow3Slot3Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow3Slot3Layout;
                                }
                                break;
                            case 4:
                                if (row3Slot == 1) {
                                    awayRow3Slot1Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow3Slot1Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow3Slot1Layout;
                                } else if (row3Slot == 2) {
                                    awayRow3Slot2Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow3Slot2Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow3Slot2Layout;
                                } else if (row3Slot == 3) {
                                    awayRow3Slot3Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow3Slot3Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow3Slot3Layout;
                                } else if (row3Slot == 4) {
                                    awayRow3Slot4Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow3Slot4Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow3Slot4Layout;
                                }
                                break;
                            case 5:
                                if (row3Slot == 1) {
                                    awayRow3Slot1Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow3Slot1Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow3Slot1Layout;
                                } else if (row3Slot == 2) {
                                    awayRow3Slot2Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow3Slot2Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow3Slot2Layout;
                                } else if (row3Slot == 3) {
                                    awayRow3Slot3Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow3Slot3Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow3Slot3Layout;
                                } else if (row3Slot == 4) {
                                    awayRow3Slot4Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow3Slot4Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow3Slot4Layout;
                                } else if (row3Slot == 5) {
                                    awayRow3Slot5Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow3Slot5Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow3Slot5Layout;
                                }
                                break;
                        }
                    } else {
                        return;
                    }
                } else if (i > row3Count && (row4Slot = i - row1Count - row2Count - row3Count) <= row4Count) {
                    // Example: row4Slot = i - row1Count - row2Count - row3Count, so for "4-2-3-1"
                    // index 10 gives 1. Row 4 has three slots, and the switch handles only counts 1
                    // to 3.
                    if (row4Count != 0) {
                        // As with row 3, failing the earlier tests means row4Slot is at least 1
                        // here, so only its upper bound against row4Count decides the branch.
                        switch (row4Count) {
                            case 1:
                                awayRow4Slot1Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                awayRow4Slot1Name.setText(lineUps.away.players.get(i).player.shortName);
                                slot = awayRow4Slot1Layout;
                                break;
                            case 2:
                                // This test is the same as row4Slot == 1, written out from the
                                // counts.
                                if (i - row2Count - row1Count - row3Count == 1) {
                                    awayRow4Slot1Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow4Slot1Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow4Slot1Layout;
                                } else if (row4Slot == 2) {
                                    awayRow4Slot2Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow4Slot2Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow4Slot2Layout;
                                }
                                break;
                            case 3:
                                if (row4Slot == 1) {
                                    awayRow4Slot1Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow4Slot1Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow4Slot1Layout;
                                } else if (row4Slot == 2) {
                                    awayRow4Slot2Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow4Slot2Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow4Slot2Layout;
                                } else if (row4Slot == 3) {
                                    awayRow4Slot3Number.setText(lineUps.away.players.get(i).jerseyNumber);
                                    awayRow4Slot3Name.setText(lineUps.away.players.get(i).player.shortName);
                                    slot = awayRow4Slot3Layout;
                                }
                                break;
                        }
                    } else {
                        return;
                    }
                }

                // indexes without a slot in this formation are skipped
                if (slot == null) {
                    continue;
                }
                // Reveals the chosen container. In row 1's single-player case it is the number
                // label, because that container was already shown inside the switch.
                slot.setVisibility(View.VISIBLE);

            }

            // Both lists are tested, so home data counts here too. With 11 home players and 0 away
            // players the main layout shows, and only two empty lists show the no-data layout.
            if (lineUps.home.players.size() <= 0 && lineUps.away.players.size() <= 0) {
                noDataLayout.setVisibility(View.VISIBLE);
            } else {
                mainLayout.setVisibility(View.VISIBLE);
            }
            // The progress bar is hidden here, or in the catch below when a step fails.
            progressBar.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
            noDataLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the same parsing and index-to-slot mapping as populateAwayLineUp to lineUps.home and
     * the home views. It differs at the end: it leaves the main, no-data and progress-bar views to
     * the away pass that runs after it, and it wires click listeners for both sides. Any exception
     * is printed, and the callback still goes on to the away pass.
     */
    public final void populateHomeLineUp(LineUpModel lineUps) {
        try {
            // The heading follows the same rule as the away heading, using the "homeTeamName"
            // extra from the host intent.
            if (lineUps.confirmed) {
                homeFormationText.setText(requireActivity().getIntent().getStringExtra("homeTeamName") + " : " + lineUps.home.formation);
            } else {
                homeFormationText.setText(requireActivity().getIntent().getStringExtra("homeTeamName") + " : " + lineUps.home.formation + " (Possible)");
            }

            int row1Count, row2Count, row3Count, row4Count;
            // Parsed exactly as in populateAwayLineUp. A failure here reaches the outer catch
            // before setPlayerClickListeners, so no slot or goalkeeper block gets a listener.
            row1Count = Integer.parseInt(lineUps.home.formation.substring(0, lineUps.home.formation.indexOf("-")));

            // For "4-2-3-1", indexOf("-", 1) is 1 and substring(2, 3) gives row2Count 2.
            row2Count = Integer.parseInt(lineUps.home.formation.substring(lineUps.home.formation.indexOf("-", 1) + 1, lineUps.home.formation.indexOf("-", 1) + 2));
            try {
                // For "4-2-3-1", offset 4 holds "3", and for "4-4-2" it holds "2".
                row3Count = Integer.parseInt(lineUps.home.formation.substring(4, 5));
            } catch (Exception e) {

                try {
                    row3Count = Integer.parseInt(lineUps.home.formation.substring(4));
                } catch (Exception e1) {
                    e1.printStackTrace();
                    row3Count = 0;
                }
            }

            try {
                // For "4-2-3-1", offset 6 holds "1". For "4-3-3", both this call and the fallback
                // throw, so row4Count becomes 0.
                row4Count = Integer.parseInt(lineUps.home.formation.substring(6, 7));
            } catch (Exception e) {
                Log.d("errorrr", e.getLocalizedMessage());
                try {
                    row4Count = Integer.parseInt(lineUps.home.formation.substring(6));
                } catch (Exception e1) {
                    row4Count = 0;
                }
            }
            int row2Slot = 0, row3Slot = 0, row4Slot = 0;

            // Rows are revealed from the counts before any player is placed, so a row with a
            // nonzero count shows even when the list is too short to fill it.
            if (row1Count != 0) {
                homeRow1Layout.setVisibility(View.VISIBLE);
            }
            if (row2Count != 0) {
                homeRow2Layout.setVisibility(View.VISIBLE);
            }
            if (row3Count != 0) {
                homeRow3Layout.setVisibility(View.VISIBLE);
            }
            if (row4Count != 0) {
                homeRow4Layout.setVisibility(View.VISIBLE);
            }

            // Walks every home entry, including any past the eleventh. With "4-3-3", index 0 is
            // the goalkeeper, 1 to 4 go to row 1, 5 to 7 to row 2, 8 to 10 to row 3, and 11 onward
            // get no slot.
            for (int i = 0; i < lineUps.home.players.size(); i++) {
                View slot = null;


                // Once the counts are parsed, the goalkeeper block shows position 0 whatever the
                // formation. The goalkeeper listener in setPlayerClickListeners opens that same
                // position.
                if (i == 0) {
                    homeGoalkeeperName.setText(lineUps.home.players.get(i).player.shortName);
                    homeGoalkeeperNumber.setText(lineUps.home.players.get(i).jerseyNumber);
                    homeGoalkeeperLayout.setVisibility(View.VISIBLE);
                }

                // For "4-4-2", i runs from 0 to 4 in this branch. Index 0 matches no case inside,
                // so after filling the goalkeeper it leaves slot null.
                if (i <= row1Count) {
                    if (row1Count != 0) {
                        switch (row1Count) {
                            // One player: the container is shown directly and slot points at the
                            // number label.
                            case 1:
                                homeRow1Slot1Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                homeRow1Slot1Name.setText(lineUps.home.players.get(i).player.shortName);
                                homeRow1Slot1Layout.setVisibility(View.VISIBLE);
                                slot = homeRow1Slot1Number;
                                break;
                            // Two players: index 1 goes to slot 1, and any other index reaching
                            // here (0 or 2) goes to slot 2, where index 2 is written last.
                            case 2:
                                if (i == 1) {
                                    homeRow1Slot1Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow1Slot1Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow1Slot1Layout;
                                } else {
                                    homeRow1Slot2Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow1Slot2Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow1Slot2Layout;
                                }
                                break;
                            case 3:
                                if (i == 1) {
                                    homeRow1Slot1Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow1Slot1Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow1Slot1Layout;
                                } else if (i == 2) {
                                    homeRow1Slot2Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow1Slot2Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow1Slot2Layout;
                                } else if (i == 3) {
                                    homeRow1Slot3Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow1Slot3Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow1Slot3Layout;
                                }
                                break;
                            case 4:
                                if (i == 1) {
                                    homeRow1Slot1Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow1Slot1Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow1Slot1Layout;
                                } else if (i == 2) {
                                    homeRow1Slot2Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow1Slot2Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow1Slot2Layout;
                                } else if (i == 3) {
                                    homeRow1Slot3Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow1Slot3Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow1Slot3Layout;
                                } else if (i == 4) {
                                    homeRow1Slot4Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow1Slot4Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow1Slot4Layout;
                                }
                                break;
                            // Row 1 has five slots, so counts above 5 have no case and those
                            // indexes get no slot.
                            case 5:
                                if (i == 1) {
                                    homeRow1Slot1Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow1Slot1Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow1Slot1Layout;
                                } else if (i == 2) {
                                    homeRow1Slot2Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow1Slot2Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow1Slot2Layout;
                                } else if (i == 3) {
                                    homeRow1Slot3Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow1Slot3Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow1Slot3Layout;
                                } else if (i == 4) {
                                    homeRow1Slot4Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow1Slot4Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow1Slot4Layout;
                                } else if (i == 5) {
                                    homeRow1Slot5Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow1Slot5Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow1Slot5Layout;
                                }
                                break;
                        }
                    } else {
                        return;
                    }

                } else if (i > row1Count && ((row2Slot = i - row1Count) <= row2Count)) {
                    if (row2Count != 0) {
                        // Keys on row2Slot, which is i minus row1Count. For "3-5-2", index 4 gives
                        // 1 and index 8 gives 5, the last home row 2 slot.
                        switch (row2Count) {
                            case 1:
                                homeRow2Slot1Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                homeRow2Slot1Name.setText(lineUps.home.players.get(i).player.shortName);
                                slot = homeRow2Slot1Layout;
                                break;
                            case 2:
                                if (row2Slot == 1) {
                                    homeRow2Slot1Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow2Slot1Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow2Slot1Layout;
                                } else if (row2Slot == 2) {
                                    homeRow2Slot2Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow2Slot2Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow2Slot2Layout;
                                }
                                break;
                            case 3:
                                if (row2Slot == 1) {
                                    homeRow2Slot1Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow2Slot1Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow2Slot1Layout;
                                } else if (row2Slot == 2) {
                                    homeRow2Slot2Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow2Slot2Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow2Slot2Layout;
                                } else if (row2Slot == 3) {
                                    homeRow2Slot3Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow2Slot3Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow2Slot3Layout;
                                }
                                break;
                            case 4:
                                if (row2Slot == 1) {
                                    homeRow2Slot1Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow2Slot1Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow2Slot1Layout;
                                } else if (row2Slot == 2) {
                                    homeRow2Slot2Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow2Slot2Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow2Slot2Layout;
                                } else if (row2Slot == 3) {
                                    homeRow2Slot3Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow2Slot3Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow2Slot3Layout;
                                } else if (row2Slot == 4) {
                                    homeRow2Slot4Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow2Slot4Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow2Slot4Layout;
                                }
                                break;
                            case 5:
                                if (row2Slot == 1) {
                                    homeRow2Slot1Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow2Slot1Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow2Slot1Layout;
                                } else if (row2Slot == 2) {
                                    homeRow2Slot2Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow2Slot2Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow2Slot2Layout;
                                } else if (row2Slot == 3) {
                                    homeRow2Slot3Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow2Slot3Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow2Slot3Layout;
                                } else if (row2Slot == 4) {
                                    homeRow2Slot4Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow2Slot4Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow2Slot4Layout;
                                } else if (row2Slot == 5) {
                                    homeRow2Slot5Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow2Slot5Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow2Slot5Layout;
                                }
                                break;
                        }
                    } else {
                        return;
                    }
                } else if (i > row2Count && ((row3Slot = i - row1Count - row2Count) <= row3Count)) {
                    if (row3Count != 0) {
                        // row3Slot is i minus both earlier counts. For "3-5-2", index 9 gives 1
                        // and index 10 gives 2.
                        switch (row3Count) {
                            case 1:
                                homeRow3Slot1Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                homeRow3Slot1Name.setText(lineUps.home.players.get(i).player.shortName);
                                slot = homeRow3Slot1Layout;
                                break;
                            case 2:
                                if (i - row2Count - row1Count == 1) {
                                    homeRow3Slot1Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow3Slot1Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow3Slot1Layout;
                                } else if (row3Slot == 2) {
                                    homeRow3Slot2Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow3Slot2Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow3Slot2Layout;
                                }
                                break;
                            case 3:
                                if (row3Slot == 1) {
                                    homeRow3Slot1Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow3Slot1Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow3Slot1Layout;
                                } else if (row3Slot == 2) {
                                    homeRow3Slot2Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow3Slot2Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow3Slot2Layout;
                                } else if (row3Slot == 3) {
                                    homeRow3Slot3Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow3Slot3Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow3Slot3Layout;
                                }
                                break;
                            case 4:
                                if (row3Slot == 1) {
                                    homeRow3Slot1Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow3Slot1Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow3Slot1Layout;
                                } else if (row3Slot == 2) {
                                    homeRow3Slot2Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow3Slot2Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow3Slot2Layout;
                                } else if (row3Slot == 3) {
                                    homeRow3Slot3Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow3Slot3Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow3Slot3Layout;
                                } else if (row3Slot == 4) {
                                    homeRow3Slot4Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow3Slot4Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow3Slot4Layout;
                                }
                                break;
                            case 5:
                                if (row3Slot == 1) {
                                    homeRow3Slot1Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow3Slot1Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow3Slot1Layout;
                                } else if (row3Slot == 2) {
                                    homeRow3Slot2Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow3Slot2Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow3Slot2Layout;
                                } else if (row3Slot == 3) {
                                    homeRow3Slot3Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow3Slot3Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow3Slot3Layout;
                                } else if (row3Slot == 4) {
                                    homeRow3Slot4Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow3Slot4Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow3Slot4Layout;
                                } else if (row3Slot == 5) {
                                    homeRow3Slot5Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow3Slot5Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow3Slot5Layout;
                                }
                                break;
                        }
                    } else {
                        return;
                    }
                } else if (i > row3Count && (row4Slot = i - row1Count - row2Count - row3Count) <= row4Count) {
                    if (row4Count != 0) {
                        // Row 4 is used only by four-group formations. For "3-4-2-1", index 10
                        // gives row4Slot 1, the only row 4 slot filled.
                        switch (row4Count) {
                            case 1:
                                homeRow4Slot1Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                homeRow4Slot1Name.setText(lineUps.home.players.get(i).player.shortName);
                                slot = homeRow4Slot1Layout;
                                break;
                            case 2:
                                if (i - row2Count - row1Count - row3Count == 1) {
                                    homeRow4Slot1Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow4Slot1Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow4Slot1Layout;
                                } else if (row4Slot == 2) {
                                    homeRow4Slot2Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow4Slot2Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow4Slot2Layout;
                                }
                                break;
                            case 3:
                                if (row4Slot == 1) {
                                    homeRow4Slot1Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow4Slot1Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow4Slot1Layout;
                                } else if (row4Slot == 2) {
                                    homeRow4Slot2Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow4Slot2Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow4Slot2Layout;
                                } else if (row4Slot == 3) {
                                    homeRow4Slot3Number.setText(lineUps.home.players.get(i).jerseyNumber);
                                    homeRow4Slot3Name.setText(lineUps.home.players.get(i).player.shortName);
                                    slot = homeRow4Slot3Layout;
                                }
                                break;
                        }
                    } else {
                        return;
                    }
                }

                // indexes without a slot in this formation are skipped
                if (slot == null) {
                    continue;
                }
                // Shows the container the branches chose. A container left hidden receives no
                // taps, so its listener doesn't fire.
                slot.setVisibility(View.VISIBLE);

            }

            // Reached only when the loop finishes without an exception or a return. Both home and
            // away slots get listeners here, before populateAwayLineUp writes the away labels.
            // This works because each listener reads its labels only when tapped.
            setPlayerClickListeners(lineUps);

        } catch (Exception e) {
            // Prints and ends. The final state of the screen is left to the away pass.
            e.printStackTrace();
        }
    }

    /**
     * Gives every slot container a listener that builds the search text from its own name and
     * number labels when tapped and passes it to that side's profile opener. Each goalkeeper block
     * gets a listener that opens position 0 directly. Each setOnClickListener call replaces the
     * view's earlier listener, so a later fill rebinds all of them to the newer LineUpModel the
     * lambdas capture.
     */
    public final void setPlayerClickListeners(LineUpModel lineUps) {
        try {
            // Home slot listeners. Each uses its own row and slot labels and the home lookup.
            homeRow1Slot1Layout.setOnClickListener(v -> {
                // Concatenating with "" joins both CharSequence values into one String, name
                // first. For a slot showing "Two" and "9" this gives "Two9".
                String searchText = "" + homeRow1Slot1Name.getText() + homeRow1Slot1Number.getText();
                // Only this first home slot logs its search text.
                Log.d("errorr", searchText);
                openHomePlayerProfile(this, searchText, lineUps);
            });

            homeRow1Slot2Layout.setOnClickListener(v -> {
                String searchText = "" + homeRow1Slot2Name.getText() + homeRow1Slot2Number.getText();
                openHomePlayerProfile(this, searchText, lineUps);
            });


            homeRow1Slot3Layout.setOnClickListener(v -> {
                String searchText = "" + homeRow1Slot3Name.getText() + homeRow1Slot3Number.getText();
                openHomePlayerProfile(this, searchText, lineUps);


            });

            homeRow1Slot4Layout.setOnClickListener(v -> {
                String searchText = "" + homeRow1Slot4Name.getText() + homeRow1Slot4Number.getText();
                openHomePlayerProfile(this, searchText, lineUps);
            });

            homeRow1Slot5Layout.setOnClickListener(v -> {
                String searchText = "" + homeRow1Slot5Name.getText() + homeRow1Slot5Number.getText();
                openHomePlayerProfile(this, searchText, lineUps);
            });
            // From row 2 on the pattern is the same: one listener per slot, tied to that slot's
            // pair of labels.
            homeRow2Slot1Layout.setOnClickListener(v -> {
                String searchText = "" + homeRow2Slot1Name.getText() + homeRow2Slot1Number.getText();
                openHomePlayerProfile(this, searchText, lineUps);
            });
            homeRow2Slot2Layout.setOnClickListener(v -> {
                String searchText = "" + homeRow2Slot2Name.getText() + homeRow2Slot2Number.getText();
                openHomePlayerProfile(this, searchText, lineUps);
            });
            homeRow2Slot3Layout.setOnClickListener(v -> {
                String searchText = "" + homeRow2Slot3Name.getText() + homeRow2Slot3Number.getText();
                openHomePlayerProfile(this, searchText, lineUps);
            });
            homeRow2Slot4Layout.setOnClickListener(v -> {
                String searchText = "" + homeRow2Slot4Name.getText() + homeRow2Slot4Number.getText();
                openHomePlayerProfile(this, searchText, lineUps);
            });
            homeRow2Slot5Layout.setOnClickListener(v -> {
                String searchText = "" + homeRow2Slot5Name.getText() + homeRow2Slot5Number.getText();
                openHomePlayerProfile(this, searchText, lineUps);
            });
            homeRow3Slot1Layout.setOnClickListener(v -> {
                String searchText = "" + homeRow3Slot1Name.getText() + homeRow3Slot1Number.getText();
                openHomePlayerProfile(this, searchText, lineUps);
            });
            homeRow3Slot2Layout.setOnClickListener(v -> {
                String searchText = "" + homeRow3Slot2Name.getText() + homeRow3Slot2Number.getText();
                openHomePlayerProfile(this, searchText, lineUps);
            });
            homeRow3Slot3Layout.setOnClickListener(v -> {
                String searchText = "" + homeRow3Slot3Name.getText() + homeRow3Slot3Number.getText();
                openHomePlayerProfile(this, searchText, lineUps);
            });
            homeRow3Slot4Layout.setOnClickListener(v -> {
                String searchText = "" + homeRow3Slot4Name.getText() + homeRow3Slot4Number.getText();
                openHomePlayerProfile(this, searchText, lineUps);
            });
            homeRow3Slot5Layout.setOnClickListener(v -> {
                String searchText = "" + homeRow3Slot5Name.getText() + homeRow3Slot5Number.getText();
                openHomePlayerProfile(this, searchText, lineUps);
            });
            homeRow4Slot1Layout.setOnClickListener(v -> {
                String searchText = "" + homeRow4Slot1Name.getText() + homeRow4Slot1Number.getText();
                openHomePlayerProfile(this, searchText, lineUps);
            });
            homeRow4Slot2Layout.setOnClickListener(v -> {
                String searchText = "" + homeRow4Slot2Name.getText() + homeRow4Slot2Number.getText();
                openHomePlayerProfile(this, searchText, lineUps);
            });
            homeRow4Slot3Layout.setOnClickListener(v -> {
                String searchText = "" + homeRow4Slot3Name.getText() + homeRow4Slot3Number.getText();
                openHomePlayerProfile(this, searchText, lineUps);
            });
        } catch (Exception e) {
            // A failure while wiring home slots is logged, and the away block below still runs
            // because it has its own try.
            Log.d("errorrr", e.getLocalizedMessage());

        }
        // Away slot listeners pair each away label set with openAwayPlayerProfile, so the lookup
        // runs over lineUps.away.players.
        try {
            awayRow1Slot1Layout.setOnClickListener(v -> {
                String searchText = "" + awayRow1Slot1Name.getText() + awayRow1Slot1Number.getText();
                openAwayPlayerProfile(this, searchText, lineUps);

            });

            awayRow1Slot2Layout.setOnClickListener(v -> {
                String searchText = "" + awayRow1Slot2Name.getText() + awayRow1Slot2Number.getText();
                openAwayPlayerProfile(this, searchText, lineUps);
            });


            awayRow1Slot3Layout.setOnClickListener(v -> {
                String searchText = "" + awayRow1Slot3Name.getText() + awayRow1Slot3Number.getText();

                openAwayPlayerProfile(this, searchText, lineUps);


            });

            awayRow1Slot4Layout.setOnClickListener(v -> {
                String searchText = "" + awayRow1Slot4Name.getText() + awayRow1Slot4Number.getText();
                openAwayPlayerProfile(this, searchText, lineUps);
            });

            awayRow1Slot5Layout.setOnClickListener(v -> {
                String searchText = "" + awayRow1Slot5Name.getText() + awayRow1Slot5Number.getText();

                openAwayPlayerProfile(this, searchText, lineUps);
            });
            awayRow2Slot1Layout.setOnClickListener(v -> {
                String searchText = "" + awayRow2Slot1Name.getText() + awayRow2Slot1Number.getText();
                openAwayPlayerProfile(this, searchText, lineUps);
            });
            awayRow2Slot2Layout.setOnClickListener(v -> {
                String searchText = "" + awayRow2Slot2Name.getText() + awayRow2Slot2Number.getText();
                openAwayPlayerProfile(this, searchText, lineUps);
            });
            awayRow2Slot3Layout.setOnClickListener(v -> {
                String searchText = "" + awayRow2Slot3Name.getText() + awayRow2Slot3Number.getText();
                openAwayPlayerProfile(this, searchText, lineUps);
            });
            awayRow2Slot4Layout.setOnClickListener(v -> {
                String searchText = "" + awayRow2Slot4Name.getText() + awayRow2Slot4Number.getText();
                openAwayPlayerProfile(this, searchText, lineUps);
            });
            awayRow2Slot5Layout.setOnClickListener(v -> {
                String searchText = "" + awayRow2Slot5Name.getText() + awayRow2Slot5Number.getText();
                openAwayPlayerProfile(this, searchText, lineUps);
            });
            awayRow3Slot1Layout.setOnClickListener(v -> {
                String searchText = "" + awayRow3Slot1Name.getText() + awayRow3Slot1Number.getText();
                openAwayPlayerProfile(this, searchText, lineUps);
            });
            awayRow3Slot2Layout.setOnClickListener(v -> {
                String searchText = "" + awayRow3Slot2Name.getText() + awayRow3Slot2Number.getText();
                openAwayPlayerProfile(this, searchText, lineUps);
            });
            awayRow3Slot3Layout.setOnClickListener(v -> {
                String searchText = "" + awayRow3Slot3Name.getText() + awayRow3Slot3Number.getText();
                openAwayPlayerProfile(this, searchText, lineUps);
            });
            awayRow3Slot4Layout.setOnClickListener(v -> {
                String searchText = "" + awayRow3Slot4Name.getText() + awayRow3Slot4Number.getText();
                openAwayPlayerProfile(this, searchText, lineUps);
            });
            awayRow3Slot5Layout.setOnClickListener(v -> {
                String searchText = "" + awayRow3Slot5Name.getText() + awayRow3Slot5Number.getText();
                openAwayPlayerProfile(this, searchText, lineUps);
            });
            // Row 4 listeners cover its three slots, matching the three row 4 containers.
            awayRow4Slot1Layout.setOnClickListener(v -> {
                String searchText = "" + awayRow4Slot1Name.getText() + awayRow4Slot1Number.getText();
                openAwayPlayerProfile(this, searchText, lineUps);
            });
            awayRow4Slot2Layout.setOnClickListener(v -> {
                String searchText = "" + awayRow4Slot2Name.getText() + awayRow4Slot2Number.getText();
                openAwayPlayerProfile(this, searchText, lineUps);
            });
            awayRow4Slot3Layout.setOnClickListener(v -> {
                String searchText = "" + awayRow4Slot3Name.getText() + awayRow4Slot3Number.getText();
                openAwayPlayerProfile(this, searchText, lineUps);
            });
        } catch (Exception e) {
            // Logged like the home block. The goalkeeper listeners below are set either way, since
            // they sit outside both try blocks.
            Log.d("errorrr", e.getLocalizedMessage());

        }
        // Goalkeeper blocks skip the text lookup and open position 0 of the list directly, which
        // is the entry the populate methods put in the goalkeeper labels. The intent also carries
        // isGoalKeeper true, which slot taps don't send. The list is read when the block is
        // tapped, not when the listener is set.
        homeGoalkeeperLayout.setOnClickListener(v -> startActivity(new Intent(requireContext(), PlayerActivity.class)
                .putExtra("playerId", "" + lineUps.home.players.get(0).player.id).putExtra("isGoalKeeper", true)
                .putExtra("playerName", lineUps.home.players.get(0).player.name)));
        // Away counterpart, opening position 0 of lineUps.away.players with the same extras.
        awayGoalkeeperLayout.setOnClickListener(v -> startActivity(new Intent(requireContext(), PlayerActivity.class)
                .putExtra("playerId", "" + lineUps.away.players.get(0).player.id).putExtra("isGoalKeeper", true)
                .putExtra("playerName", lineUps.away.players.get(0).player.name)));
    }
}
