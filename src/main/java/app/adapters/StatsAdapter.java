/*
 * Shows match statistics as rows. Each row has the home value, the away value, the stat name and
 * two bars whose drawable levels show each side's share. onBindViewHolder turns each side's text
 * into a percent, either read from the text or computed from both values, and scales it to a
 * level. total, homeRatio and awayRatio are adapter fields reused by every bind, so they hold only
 * the last row's values.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvelix.worldcup.Models.StatisticsTeam;
import com.dalvelix.worldcup.R;

import java.util.ArrayList;

public class StatsAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<StatisticsTeam> statistics;
    public float total;
    public float homeRatio;
    public float awayRatio;

    public StatsAdapter(Context context ,ArrayList<StatisticsTeam> statistics){
        this.context=context;
        this.statistics=statistics;
    }

    @Override
    public int getItemCount() {
        return statistics.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        StatsViewHolder viewHolder = (StatsViewHolder) holder;
        // A parse failure is caught and logged. The new texts are already set, but the bars keep
        // the levels of whatever row was bound there before.
        try {
            StatisticsTeam statistic = statistics.get(position);
            viewHolder.homeValue.setText(statistic.home);
            viewHolder.awayValue.setText(statistic.away);
            viewHolder.statName.setText(statistic.name);
            // Percent text uses the digits between "(" and "%", or else all that comes before
            // "%". "12/20 (60%)" gives 60, "45%" gives 45 and "5%" gives 5.
            if (statistic.home.contains("%")) {
                String s;
                int endIndex = statistic.home.indexOf("%");
                if(statistic.home.contains("(")){
                    int startIndex = statistic.home.indexOf("(");
                    s = statistic.home.substring(startIndex + 1, endIndex);
                }
                else {
                     s= statistic.home.substring(0, endIndex);
                }
                // Integer.parseInt rejects decimals, so "45.5%" throws and neither bar is updated.
                homeRatio = Integer.parseInt(s);
            } else {
                // Plain counts give share = home * 100 / (home + away), so 3 and 1 give 75, and
                // 1.5 and 0.5 (expected goals) give 75 too. Both zero gives NaN, which rounds to
                // level 0.
                total = Float.parseFloat(statistic.home) + Float.parseFloat(statistic.away);
                homeRatio = Float.parseFloat(statistic.home) * 100.0F / total;
            }
            // Drawable levels run from 0 to 10000, so a share of 75 becomes level 7500.
            viewHolder.homeBar.getBackground().setLevel(Math.round(homeRatio * 100));
            // Uses the same rules as the home side. With plain counts 3 and 1, the away share is
            // 25, which gives level 2500.
            if (statistic.away.contains("%")) {
                String s;
                int endIndex = statistic.away.indexOf("%");
                if(statistic.away.contains("(")){
                    int startIndex = statistic.away.indexOf("(");
                    s = statistic.away.substring(startIndex + 1, endIndex);
                }
                else {
                    s= statistic.away.substring(0, endIndex);
                }
                awayRatio = Integer.parseInt(s);
            } else {
                total = Float.parseFloat(statistic.home) + Float.parseFloat(statistic.away);
                awayRatio = Float.parseFloat(statistic.away) * 100.0F / total;

            }
            viewHolder.awayBar.getBackground().setLevel(Math.round(awayRatio * 100));
        } catch (Exception ex) {
            Log.e("errorr", "" + ex.getLocalizedMessage());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses sample_stats, whatever viewType is.
        return new StatsViewHolder(LayoutInflater.from(context).inflate(R.layout.sample_stats, parent, false));
    }

    /**
     * homeBar and awayBar are plain Views. A bind changes only the level of their background
     * drawables.
     */
    public final class StatsViewHolder extends RecyclerView.ViewHolder {

        public TextView homeValue;
        public TextView awayValue;
        public TextView statName;
        public View homeBar;
        public View awayBar;

        public StatsViewHolder(View view) {
            super(view);
            homeValue = view.findViewById(R.id.stat1);
            awayValue = view.findViewById(R.id.stat2);
            statName = view.findViewById(R.id.stat);
            homeBar = view.findViewById(R.id.view1);
            awayBar = view.findViewById(R.id.view2);
        }

    }
}
