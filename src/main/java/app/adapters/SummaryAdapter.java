/*
 * Shows a match summary as rows, each belonging to either the home side or the away side. For each
 * SummaryFinal, isHome decides which side's text, time and icon are filled, and the other side's
 * layout is hidden. Icons are drawable resource ids, and an id of 0 hides the icon view. Each
 * position is its own view type, so a holder is only rebound for the position it was created for.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvelix.worldcup.Models.SummaryFinal;
import com.dalvelix.worldcup.R;

import java.util.ArrayList;

public final class SummaryAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<SummaryFinal> summaries;

    public SummaryAdapter(Context context, ArrayList<SummaryFinal> summaries){
        this.context = context;
        this.summaries = summaries;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.sample_summary, viewGroup, false);
        return new SummaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        SummaryViewHolder viewHolder = (SummaryViewHolder) holder;
        SummaryFinal summary = summaries.get(i);
        try {
            // Only one side is filled per row. The other side's layout is hidden and is not made
            // visible again anywhere in binding.
            if (summary.isHome()) {
                viewHolder.awayLayout.setVisibility(View.GONE);
                viewHolder.homeText.setText(summary.getHomeText());
                viewHolder.homeTime.setText((summary.getTime()));
                // The resource id is set as the background first. An id of 0 clears it, and the
                // check below then hides the view so no space is kept for an icon.
                viewHolder.homeImage.setBackgroundResource(summary.getHomeImg());
                if (summary.getHomeImg() == 0)
                    viewHolder.homeImage.setVisibility(View.GONE);
                else
                    viewHolder.homeImage.setVisibility(View.VISIBLE);

                // Logs the position, text and time of each home row for tracing the list contents.
                Log.d("listsss", " position-> " + i + "; homeText -> " + summary.getHomeText() + " ht -> " + summary.getTime());
            } else {
                viewHolder.homeLayout.setVisibility(View.GONE);
                viewHolder.awayText.setText(summary.getAwayText());
                viewHolder.awayTime.setText((summary.getTime()));
                // The away side mirrors the home side: a 0 id clears the background and hides the
                // icon view.
                viewHolder.awayImage.setBackgroundResource(summary.getAwayImg());
                if (summary.getAwayImg() == 0)
                    viewHolder.awayImage.setVisibility(View.GONE);
                else
                    viewHolder.awayImage.setVisibility(View.VISIBLE);
                Log.d("listsss", " position-> " + i + "; awayText -> " + summary.getAwayText() + " at -> " + summary.getTime());

            }
        }catch (Exception e){
            // A failure while filling a row is logged, and the views not yet set keep their
            // inflated state.
            Log.d("errorr", "" + e.getLocalizedMessage());
        }
    }

    /**
     * Returning the position gives each row its own view type. RecyclerView then only hands a
     * holder back to the position it was made for, so a side hidden on one row cannot carry over
     * to another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public int getItemCount() {
        // One row per summary entry, with no cap.
        return summaries.size();
    }

    /**
     * Caches both sides' text, time, icon and layout views of one row. It is static because it
     * needs nothing from the adapter.
     */
    public static final class SummaryViewHolder extends RecyclerView.ViewHolder {
        public TextView homeText, awayText, homeTime, awayTime;
        public ImageView homeImage, awayImage;
        public LinearLayout homeLayout, awayLayout;
        public View divider;

        public SummaryViewHolder(@NonNull View itemView) {
            super(itemView);
            homeText = itemView.findViewById(R.id.homeText);
            awayText = itemView.findViewById(R.id.awayText);
            homeImage = itemView.findViewById(R.id.homeImg);
            awayImage = itemView.findViewById(R.id.awayImg);
            homeLayout = itemView.findViewById(R.id.homeLayout);
            awayLayout = itemView.findViewById(R.id.awayLayout);
            homeTime = itemView.findViewById(R.id.ht);
            awayTime = itemView.findViewById(R.id.at);
            divider = itemView.findViewById(R.id.view3);
        }
    }
}
