/*
 * Lists one match's goals, cards and substitutions on a home or away side and reloads them every
 * 40 seconds. onCreateView reads the match id from the intent, makes the first request and starts
 * a SummaryRefreshTimer through startRefreshTimer. Each timer reloads when it finishes and starts
 * the next, storing it in refreshTimer so onDestroy can cancel the current one. summaryCallback
 * turns each result into SummaryFinal rows shown through a new adapter.
 */
package app.match;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvelix.worldcup.R;
import com.dalvelix.worldcup.Models.Incident;
import com.dalvelix.worldcup.Models.IncidentModel;
import com.dalvelix.worldcup.Models.SummaryFinal;

import java.util.ArrayList;

import app.adapters.SummaryAdapter;

import callbacks.IncidentsListener;

public class SummaryFragment extends Fragment {


    public RecyclerView summaryRecycler;
    public SummaryAdapter summaryAdapter;
    public LinearLayout noDataLayout;
    public com.dalvelix.worldcup.FootballManager.SofaAirtableApi footballManager;

    public ProgressBar progressBar;

    public CountDownTimer refreshTimer;

    public String matchId;

    /**
     * Replaced with a fresh list on each successful load, so rows from older loads never pile up.
     */
    public ArrayList<SummaryFinal> summaries = new ArrayList<>();

    public int position = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_summary, viewGroup, false);

        noDataLayout = view.findViewById(R.id.noDataAvailable);
        summaryRecycler = view.findViewById(R.id.recyclerView);
        progressBar = view.findViewById(R.id.progressBar);
        requireContext();
        footballManager = new com.dalvelix.worldcup.FootballManager.SofaAirtableApi();

        // Read once here; every timer reload reuses this id.
        matchId = requireActivity().getIntent().getStringExtra("id");
        // The first load runs at once; the timer reloads every 40 seconds.
        footballManager.loadIncidents(summaryCallback, matchId);
        startRefreshTimer(this);
        return view;
    }

    public final IncidentsListener summaryCallback = new IncidentsListener() {
        @Override
        public void onSuccess(IncidentModel incidentModel) {
            try {
                summaries = new ArrayList<>();
                for (Incident incident : incidentModel.incidents) {
                    String text;
                    int img;
                    // Goal text joins the short name and both scores, e.g. home 2 and away 1 give
                    // "Name (2 - 1)".
                    if (incident.incidentType.equals("goal")) {
                        text = incident.player.shortName + " (" + incident.homeScore + " - " + incident.awayScore + ")";
                        img = R.drawable.ic_ball;
                    } else if (incident.incidentType.equals("card")) {
                        text = incident.player.shortName;
                        // Any class other than "yellow" gets the red card image.
                        img = incident.incidentClass.equals("yellow") ? R.drawable.yellow_card : R.drawable.red_card;
                    } else if (incident.incidentType.equals("substitution")) {
                        // The incoming player comes first, e.g. "In / Out".
                        text = incident.playerIn.shortName + " / " + incident.playerOut.shortName;
                        img = R.drawable.ic_substitution;
                    } else {
                        // Period marks (HT, FT) belong to neither side.
                        continue;
                    }
                    // e.g. "63'", or "90+2'" with added time
                    String time = incident.time + (incident.addedTime > 0 ? "+" + incident.addedTime : "") + "'";
                    // Home rows fill the first text and image slots and leave the away ones as ""
                    // and 0; away rows mirror that, and the last flag records the side.
                    if (incident.isHome) {
                        summaries.add(new SummaryFinal(time, text, "", img, 0, true));
                    } else {
                        summaries.add(new SummaryFinal(time, "", text, 0, img, false));
                    }
                }
                // A new adapter each load, because a holder keeps the side it was first bound to.
                summaryAdapter = new SummaryAdapter(requireContext(), summaries);
                summaryRecycler.setAdapter(summaryAdapter);
                summaryRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
                // A match with only skipped incidents yields no rows, so the no-data view shows.
                noDataLayout.setVisibility(summaries.isEmpty() ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
                // A failure part way, such as a null player, keeps the previous adapter and shows
                // the no-data view, even when earlier rows were already built.
                noDataLayout.setVisibility(View.VISIBLE);
            }
            // Reached after success and failure alike, so the progress bar stops after the first
            // result.
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onError(String error) {
            noDataLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    };

    /**
     * Static and called by the timer with the fragment it holds; the new timer replaces
     * refreshTimer so the latest one is the one cancelled.
     */
    public static void startRefreshTimer(SummaryFragment fragment) {
        fragment.refreshTimer = new SummaryRefreshTimer(fragment).start();
    }

    @Override
    public final void onDestroy() {
        // Null only if onCreateView never ran; a cancelled timer never reaches onFinish, which
        // ends the reload chain.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        super.onDestroy();
    }
}
