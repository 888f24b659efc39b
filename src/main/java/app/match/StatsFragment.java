/*
 * Shows one match's statistics as a flat list and reloads them every ten seconds. onCreateView
 * makes the first request with the intent's "id" and starts a StatsRefreshTimer, which on
 * finishing repeats the request and stores a fresh timer in refreshTimer. onDestroy cancels
 * whichever timer is current, which ends the chain. Each result that reaches statsCallback
 * replaces the adapter.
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

import app.adapters.StatsAdapter;

import callbacks.StatisticsListener;

import com.dalvelix.worldcup.R;
import com.dalvelix.worldcup.Models.Group;
import com.dalvelix.worldcup.Models.StatisticModel;
import com.dalvelix.worldcup.Models.StatisticsTeam;

import java.util.ArrayList;

public class StatsFragment extends Fragment {


    public RecyclerView statsRecycler;
    public StatsAdapter statsAdapter;
    public com.dalvelix.worldcup.FootballManager.SofaAirtableApi footballManager;

    public LinearLayout noDataLayout;
    public ProgressBar progressBar;

    /**
     * Holds the latest timer, since each StatsRefreshTimer puts its successor here when it
     * finishes.
     */
    public CountDownTimer refreshTimer;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_stats, viewGroup, false);

        statsRecycler = view.findViewById(R.id.recyclerView);
        requireContext();
        footballManager = new com.dalvelix.worldcup.FootballManager.SofaAirtableApi();

        progressBar = view.findViewById(R.id.progressBar);
        noDataLayout = view.findViewById(R.id.noDataAvailable);

        footballManager.loadStatistics(statsCallback, requireActivity().getIntent().getStringExtra("id"));
        refreshTimer = new StatsRefreshTimer(this).start();
        return view;
    }

    @Override
    public final void onDestroy() {
        // Null when onCreateView never ran; a cancelled timer never reaches onFinish, so no
        // further reload is started.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        super.onDestroy();
    }

    public final StatisticsListener statsCallback = new StatisticsListener() {
        @Override
        public void onSuccess(StatisticModel statisticModel) {
            try {
                // The first period is the whole match; its groups are listed one after another.
                ArrayList<StatisticsTeam> statistics = new ArrayList<>();
                // An empty statistics list makes get(0) throw, and the catch below then shows the
                // no-data view. Two groups of 3 and 4 items give 7 rows.
                for (Group group : statisticModel.statistics.get(0).groups) {
                    statistics.addAll(group.statisticsItems);
                }
                statsAdapter = new StatsAdapter(requireContext(), statistics);
                statsRecycler.setAdapter(statsAdapter);
                statsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
                // A period whose groups hold no items still gets an adapter, but the no-data view
                // is shown over it.
                noDataLayout.setVisibility(statistics.isEmpty() ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
                // Any failure while building, such as a missing list, keeps the previous adapter
                // and shows the no-data view.
                noDataLayout.setVisibility(View.VISIBLE);
            }
            // Runs after success and failure alike, so the progress bar stops after the first
            // result.
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onError(String error) {
            noDataLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    };
}
