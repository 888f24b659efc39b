/*
 * Binds match events to list cards that show team names, scores, crests, a time or status label
 * and an optional date. For each position, onBindViewHolder fills the names and then the scores by
 * status. It loads both crests through Picasso, attaches an EventClickListener that opens the
 * match, and sets the time label from the status and the current period's start time. The showDate
 * flag, given to the constructor, decides whether the full kickoff date is shown or the date view
 * is hidden. An exception at any step is logged and ends binding for that row.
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

public final class MatchAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Event> events;
    /**
     * Fixed for the adapter's whole list. True shows the full date on every card, and false hides
     * the date view.
     */
    public boolean showDate;
    public MatchAdapter(Context ctx, ArrayList<Event> events, boolean showDate) {
        this.context = ctx;
        this.events = events;
        this.showDate = showDate;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.sample_matches_list, viewGroup, false);
        return new MatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        MatchViewHolder viewHolder = (MatchViewHolder) holder;
        try {
            Event event = events.get(i);
            viewHolder.homeName.setText(event.homeTeam.name);
            viewHolder.awayName.setText(event.awayTeam.name);

            // Scores stay blank for matches not yet started and for postponed ones. Every other
            // status, finished or live, shows the current score.
            if (event.status.type.equals("notstarted")) {
                viewHolder.homeScore.setText("");
                viewHolder.awayScore.setText("");
            } else if (!event.status.type.equals("postponed")) {

                viewHolder.homeScore.setText(event.homeScore.current +"");
                viewHolder.awayScore.setText(event.awayScore.current+"");

            } else {
                viewHolder.homeScore.setText("");
                viewHolder.awayScore.setText("");
            }

            // Crest addresses are built from each team id, and the placeholder shows while each
            // image loads.
            String homeImg = "https://api.sofascore.app/api/v1/team/"+event.homeTeam.id+"/image";
            String awayImg = "https://api.sofascore.app/api/v1/team/"+event.awayTeam.id+"/image";
            RequestCreator req = Picasso.get().load(homeImg);
            req.placeholder(R.drawable.ic_teamplaceholder);
            req.into(viewHolder.homeImage, null);
            req = Picasso.get().load(awayImg);
            req.placeholder(R.drawable.ic_teamplaceholder);
            req.into(viewHolder.awayImage, null);
            // The listener keeps this adapter for its context and the event to describe the match
            // it opens.
            viewHolder.card.setOnClickListener(new EventClickListener(this, event));
            DateFormatter dateFormatter = new DateFormatter();
            // finished shows FT, and inprogress shows a live minute or HT. Any other status falls
            // through to kickoff time. An inprogress description other than the three handled,
            // such as "Extra time", is shown as it is.
            if (event.status.type.equals("finished")) {
                viewHolder.time.setText("FT");
            } else if(event.status.type.equals("inprogress")){
                if (event.status.description.equals("Halftime"))
                    viewHolder.time.setText("HT");
                else if(event.status.description.equals("1st half")){
                    // Moving the period start one minute earlier raises the elapsed count by one.
                    // A first half that began 10 minutes ago gives "11 minutes ago", which becomes
                    // 11'.
                    long minutes = (event.time.currentPeriodStartTimestamp*1000L) - 60000L;
                    String timeAgo = dateFormatter.getTimeAgo(minutes);
                    timeAgo = timeAgo.replace(" minutes ago","\'");
                    timeAgo = timeAgo.replace(" minute ago","\'");

                    viewHolder.time.setText(timeAgo);
                }else if (event.status.description.equals("2nd half")){
                    long minutes = (event.time.currentPeriodStartTimestamp*1000L) - 60000L;
                    // All unit words are stripped so only the number is left to parse. For
                    // example, "20 minutes ago" becomes "20".
                    String timeAgo = ""+dateFormatter.getTimeAgo(minutes).replace(" minutes ago","")
                            .replace(" minute ago", "")
                            .replace(" hour ago", "")
                            .replace(" hours ago", "");

                    // Minutes into the second half, shown as match minute
                    int exMin = Integer.parseInt(timeAgo)+45;
                    // A second half 20 minutes old shows 65', while 50 minutes gives 95 and shows
                    // 90+. A non-numeric remainder makes parseInt throw, and the outer catch logs
                    // it.
                    if (exMin <= 90)
                        viewHolder.time.setText(exMin+"\'");
                    else
                        viewHolder.time.setText("90+");
                } else {
                    viewHolder.time.setText(event.status.description);
                }
            }else{
                // The start timestamp goes through a string to a long and is multiplied by 1000,
                // treating it as seconds, so the formatter gets milliseconds.
                String time = event.startTimestamp+"";
                time = dateFormatter.formatTime(Long.parseLong(time)*1000);
                viewHolder.time.setText(time);
            }

            if(showDate) {
                String date = event.startTimestamp + "";
                // The full date uses the same seconds-to-milliseconds conversion as the kickoff
                // time.
                date = dateFormatter.formatFullDate(Long.parseLong(date) * 1000);
                viewHolder.date.setText(date);
            }else {
                viewHolder.date.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Failures such as a null team, status or score field are logged, and the views not
            // yet set keep their previous content.
            Log.d("errorr", "" + e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        // Every event gets a row, with no cap on the count.
        return events.size();
    }

    /**
     * Caches the name, score, crest, time and date views of one card so binding does not search
     * the layout again.
     */
    public final class MatchViewHolder extends RecyclerView.ViewHolder {
        public TextView homeName, awayName, homeScore, awayScore,  time, date;
        public ImageView homeImage, awayImage;
        public CardView card;

        public MatchViewHolder(@NonNull View itemView) {
            super(itemView);
            homeImage = itemView.findViewById(R.id.homeTeamImg);
            awayImage = itemView.findViewById(R.id.awayTeamImg);
            homeName = itemView.findViewById(R.id.homeTeamName);
            awayName = itemView.findViewById(R.id.awayTeamName);
            homeScore = itemView.findViewById(R.id.homeTeamScore);
            awayScore = itemView.findViewById(R.id.awayTeamScore);
            TextView tournament = itemView.findViewById(R.id.tournament);
            card = itemView.findViewById(R.id.cardView);
            ImageView img = itemView.findViewById(R.id.img);
            TextView country = itemView.findViewById(R.id.country);
            time = itemView.findViewById(R.id.time);
            date = itemView.findViewById(R.id.date);

        }
    }
}
