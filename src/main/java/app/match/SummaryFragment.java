package app.match;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvelix.worldcup.R;
import com.dalvelix.worldcup.Models.SummaryFinal;

import java.util.ArrayList;

import app.adapters.SummaryAdapter;

import callbacks.IncidentsListener;

/**
 * Shows incidents for the match in the intent's "id" extra. Reloads every 40 seconds once
 * startRefreshTimer has been called.
 */
public class SummaryFragment extends Fragment {


    public RecyclerView summaryRecycler;
    public SummaryAdapter summaryAdapter;
    public LinearLayout noDataLayout;
    public com.dalvelix.worldcup.FootballManager.SofaAirtableApi footballManager;

    public ProgressBar progressBar;

    public CountDownTimer refreshTimer;

    public String matchId;

    public ArrayList<SummaryFinal> summaries = new ArrayList<>();

    public int position = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_summary, viewGroup, false);

        noDataLayout = view.findViewById(R.id.noDataAvailable);
        summaryRecycler = view.findViewById(R.id.recyclerView);
        progressBar = view.findViewById(R.id.progressBar);
        l();
        footballManager = new com.dalvelix.worldcup.FootballManager.SofaAirtableApi();

        matchId = h().getIntent().getStringExtra("id");
        // No timer is started here. Periodic reloads begin only when startRefreshTimer is called.
        footballManager.loadIncidents(summaryCallback, matchId);
        return view;
    }

    public final IncidentsListener summaryCallback = new IncidentsListener() {};

    /**
     * Stores the new timer in refreshTimer so that a cancel reaches the most recent link of the
     * chain.
     */
    public static void startRefreshTimer(SummaryFragment fragment) {
        fragment.refreshTimer = new SummaryRefreshTimer(fragment).start();
    }

    @Override
    public final void G() {
        // This stops reloads only because refreshTimer always holds the latest timer.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        this.T = true;
    }
}
