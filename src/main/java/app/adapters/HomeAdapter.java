/*
 * Binds match events to home-screen cards that show both team crests, a status or time label and
 * an optional date. For each position, onBindViewHolder reads the event, loads both crests through
 * Picasso with a placeholder, and attaches a HomeEventClickListener that opens the match. It then
 * fills the time label from the match status. The public flags showStartTime and showFullDate
 * decide whether the date line appears and in which format. Any exception while binding is logged,
 * and the rest of that row is left unbound.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.shape.DateFormatter;
import com.dalvelix.worldcup.Models.Event;
import com.dalvelix.worldcup.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public final class HomeAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Event> events;
    /**
     * When false, binding hides the date line. When true, showFullDate picks the long or short
     * date format.
     */
    public boolean showStartTime;
    public boolean showFullDate;
    public HomeAdapter(Context ctx, ArrayList<Event> events) {
        this.context = ctx;
        this.events = events;
        this.showStartTime = true;
        this.showFullDate = false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.sample_home_layout, viewGroup, false);
        return new HomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        HomeViewHolder viewHolder = (HomeViewHolder) holder;
        try {
            Event event = events.get(i);
            boolean  hasStarted = !event.status.type.equals("notstarted");

            // Crest addresses are built from each team id. The placeholder drawable shows while
            // each image loads.
            String homeImg = "https://api.sofascore.app/api/v1/team/"+event.homeTeam.id+"/image";
            String awayImg = "https://api.sofascore.app/api/v1/team/"+event.awayTeam.id+"/image";
            RequestCreator req = Picasso.get().load(homeImg);
            req.placeholder(R.drawable.ic_teamplaceholder);
            req.into(viewHolder.homeImage, null);
            req = Picasso.get().load(awayImg);
            req.placeholder(R.drawable.ic_teamplaceholder);
            req.into(viewHolder.awayImage, null);

            viewHolder.card.setOnClickListener(new HomeEventClickListener(this, event));

            DateFormatter dateFormatter = new DateFormatter();
            // Unfinished matches show a live minute, HT, another live phase by its description, or
            // kickoff time. Finished ones show the score.
            if (!event.status.type.equals("finished")) {
                if (event.status.type.equals("inprogress")) {
                    if(event.status.description.equals("Halftime"))
                        viewHolder.timeText.setText("HT");
                    else if (event.status.description.equals("1st half")){
                        // Moving the period start one minute earlier raises the elapsed count by
                        // one. A half that began 10 minutes ago gives text such as "11 minutes
                        // ago", which the replacements below turn into 11'.
                        long minutes = (event.time.currentPeriodStartTimestamp*1000L) - 60000L;
                        String timeAgo = dateFormatter.getTimeAgo(minutes);
                        timeAgo = timeAgo.replace(" minutes ago","\'");
                        timeAgo = timeAgo.replace(" minute ago", "\'");
                        viewHolder.timeText.setText(timeAgo);
                    }else if (event.status.description.equals("2nd half")){
                        long minutes = (event.time.currentPeriodStartTimestamp*1000L) - 60000L;
                        // The unit words are stripped so only the number is left. For example, "20
                        // minutes ago" becomes "20".
                        String timeAgo = ""+dateFormatter.getTimeAgo(minutes).replace(" minutes ago","")
                                .replace(" minute ago", "")
                                .replace(" hour ago", "")
                                .replace(" hours ago", "");

                        // Minutes into the second half, shown as match minute
                        int exMin = Integer.parseInt(timeAgo)+45;
                        // With 45 added, 20 becomes 65', while 50 becomes 95 and is shown as 90+.
                        // Text that is not a plain number makes parseInt throw, and the outer
                        // catch logs it, leaving the label unchanged for this bind.
                        if (exMin <= 90)
                            viewHolder.timeText.setText(exMin+"\'");
                        else
                            viewHolder.timeText.setText("90+");
                    } else {
                        viewHolder.timeText.setText(event.status.description);
                    }
                } else {
                    String time = event.startTimestamp+"";
                    // The start timestamp goes through a string to a long and is multiplied by
                    // 1000, treating the stored value as seconds, before formatting.
                    time = dateFormatter.formatTime(Long.parseLong(time)*1000);
                    viewHolder.timeText.setText(time);
                }

            }else {
                viewHolder.timeText.setText("FT");
                viewHolder.timeText.setText(" " + event.homeScore.current + "-" + event.awayScore.current + " ");
            }

            if (!showStartTime) {
                viewHolder.dateText.setVisibility(View.GONE);
            } else {
                // Both date formats use the same seconds-to-milliseconds conversion as the kickoff
                // time.
                if (showFullDate)
                    viewHolder.dateText.setText(dateFormatter.formatFullDate(Long.parseLong(event.startTimestamp+"")*1000));
                else
                    viewHolder.dateText.setText(dateFormatter.formatShortDate(Long.parseLong(event.startTimestamp+"")*1000));

            }

        } catch (Exception e) {
            // Any failure here, such as a null nested field, is logged under this tag, and the
            // views not yet set keep their previous content.
            Log.d("errorr", "" + e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        // Shows at most 100 rows. A list of 250 events displays only the first 100.
        return Math.min(events.size(), 100);
    }

    /**
     * Caches the card, both crest images and the time and date labels of one inflated card, so
     * binding does not search the layout again.
     */
    public final class HomeViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText, dateText;
        public ImageView homeImage, awayImage;
        public CardView card;
        public HomeViewHolder(@NonNull View itemView) {
            super(itemView);
            homeImage = itemView.findViewById(R.id.homeImg);
            awayImage = itemView.findViewById(R.id.awayImg);
            card = itemView.findViewById(R.id.cardView);
            timeText = itemView.findViewById(R.id.time);
            dateText = itemView.findViewById(R.id.date);
        }
    }
}
