/*
 * Binds a list of match events to home-screen cards, showing at most five. onCreateViewHolder
 * inflates a card and wraps it in EventViewHolder, which looks up its views once. onBindViewHolder
 * then fills the tournament title, team names and logos, the score, a status or kickoff label in
 * timeText, and optionally the date. Callers may change the public events list or showDate and
 * then call refresh so the visible rows are bound again. Any failure while binding a row is caught
 * and logged instead of stopping the list.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.shape.DateFormatter;
import com.dalvelix.worldcup.Models.Event;
import com.dalvelix.worldcup.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

public final class HomeEventAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Event> events;
    /**
     * When false, binding hides the date view; the constructor starts it as true.
     */
    public boolean showDate;

    public HomeEventAdapter(Context context, ArrayList<Event> events) {
        this.context = context;
        this.events = events;
        showDate = true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so layout parameters resolve.
        return new EventViewHolder(LayoutInflater.from(this.context).inflate(R.layout.new_sample_home_layout, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The cast holds because onCreateViewHolder only ever creates EventViewHolder.
        EventViewHolder eventViewHolder = (EventViewHolder) viewHolder;
        try {
            Event event = this.events.get(position);
            try {
                // A missing round name falls back to the round number, so the title reads
                // "<tournament> , Round 3". Without round info the tournament name stands alone.
                if (event.roundInfo.name != null) {
                    eventViewHolder.tournamentText.setText(event.tournament.name + " ," + event.roundInfo.name);
                } else {
                    eventViewHolder.tournamentText.setText(event.tournament.name + " , Round " + event.roundInfo.round);
                }
            } catch (Exception e) {
                // Reached when reading roundInfo or its fields throws, such as for a null
                // roundInfo.
                eventViewHolder.tournamentText.setText(event.tournament.name);
            }
            eventViewHolder.homeTeamNameText.setText(event.homeTeam.name);
            eventViewHolder.awayTeamNameText.setText(event.awayTeam.name);
            // A null status or type throws here and is caught by the outer catch. Only not-started
            // and postponed matches show blank scores; every other status shows each side's
            // current score.
            if (event.status.type.equals("notstarted")) {
                eventViewHolder.homeScoreText.setText("");
                eventViewHolder.awayScoreText.setText("");
            } else if (!event.status.type.equals("postponed")) {
                eventViewHolder.homeScoreText.setText(String.valueOf(event.homeScore.current));
                eventViewHolder.awayScoreText.setText(String.valueOf(event.awayScore.current));
            } else {
                eventViewHolder.homeScoreText.setText("");
                eventViewHolder.awayScoreText.setText("");
            }
            // Each logo is fetched asynchronously by team id, with a placeholder drawable shown
            // until it loads.
            RequestCreator homeLogoRequest = Picasso.get().load("https://api.sofascore.app/api/v1/team/" + event.homeTeam.id + "/image");
            homeLogoRequest.placeholder(R.drawable.ic_teamplaceholder);
            homeLogoRequest.into(eventViewHolder.homeTeamLogo, null);
            RequestCreator awayLogoRequest = Picasso.get().load("https://api.sofascore.app/api/v1/team/" + event.awayTeam.id + "/image");
            awayLogoRequest.placeholder(R.drawable.ic_teamplaceholder);
            awayLogoRequest.into(eventViewHolder.awayTeamLogo, null);
            eventViewHolder.cardView.setOnClickListener(new UpcomingEventClickListener(this, event));
            DateFormatter dateFormatter = new DateFormatter();
            // A finished match shows its final score in the time slot: scores of 2 and 1 give "
            // 2-1 ".
            if (event.status.type.equals("finished")) {
                eventViewHolder.timeText.setText(" FT ");
                eventViewHolder.timeText.setText(" " + event.homeScore.current + "-" + event.awayScore.current + " ");
            } else {
                if (event.status.type.equals("inprogress")) {
                    int stage = -1;
                    String description = event.status.description;
                    // Any other description leaves stage at -1 and is shown as it is, such as
                    // " Extra time ".
                    switch (description) {
                        case "2nd half":
                            stage = 2;
                            break;
                        case "Halftime":
                            stage = 0;
                            break;
                        case "1st half":
                            stage = 1;
                            break;
                    }
                    if (stage == 0) {
                        eventViewHolder.timeText.setText(" HT ");
                    } else if (stage == 1) {
                        // The period start is scaled by 1000 to milliseconds and moved 60000 ms
                        // earlier, one minute before the real start. The replace calls turn a text
                        // such as "12 minutes ago" into "12' ".
                        long time = (event.time.currentPeriodStartTimestamp * 1000L) - 60000L;
                        eventViewHolder.timeText.setText(" " + dateFormatter.getTimeAgo(time).replace(" minutes ago", "' ").replace(" minute ago", "' "));
                    } else if (stage == 2) {
                        // second half: minutes since the period started, offset by the first 45
                        int minute = 45 + Integer.parseInt(dateFormatter.getTimeAgo((event.time.currentPeriodStartTimestamp * 1000L) - 60000L).replace(" minutes ago", "").replace(" minute ago", "").replace(" hour ago", "").replace(" hours ago", ""));
                        // Example: a stripped value of 12 gives 57 and shows " 57' ", while 50
                        // gives 95 and shows " 90+ ". If the stripped text isn't a plain integer,
                        // parseInt throws and the outer catch ends the bind for this row.
                        if (minute > 90) {
                            eventViewHolder.timeText.setText(" 90+ ");
                        } else {

                            eventViewHolder.timeText.setText(" " + minute + "' ");
                        }
                    } else {
                        eventViewHolder.timeText.setText(" " + description + " ");
                    }
                } else {
                    // Any status other than finished or inprogress shows the kickoff time.
                    // startTimestamp goes through String.valueOf and Long.parseLong before the
                    // multiply by 1000, so the millisecond product is computed in long arithmetic.
                    eventViewHolder.timeText.setText(dateFormatter.formatTime(Long.parseLong(String.valueOf(event.startTimestamp)) * 1000));
                }
            }
            if (!this.showDate) {
                eventViewHolder.dateText.setVisibility(View.GONE);
            } else {
                String formattedDate = "";
                long timestamp = Long.parseLong(String.valueOf(event.startTimestamp)) * 1000;
                try {
                    // The pattern gives weekday, day, month and year in the device time zone. If
                    // formatting throws, the error is logged and the date view gets an empty
                    // string.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM, yyyy");
                    simpleDateFormat.setTimeZone(TimeZone.getDefault());
                    formattedDate = simpleDateFormat.format(timestamp);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("dateFormat", "" + e.getLocalizedMessage());
                }
                eventViewHolder.dateText.setText(formattedDate);
            }
        } catch (Exception e) {
            // Whatever was set before the failure stays on the row. Views not yet reached keep the
            // values from their previous bind when the holder was recycled.
            Log.d("errorr", "" + e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        // Caps the list at five rows: eight events show five, and three show three.
        return Math.min(this.events.size(), 5);
    }

    public void refresh() {
        // Binds every visible row again, which is how changes to events or showDate reach the
        // screen.
        notifyDataSetChanged();
    }

    /**
     * Holds the card's views, found once by id in the constructor so each bind reuses them.
     */
    public final class EventViewHolder extends RecyclerView.ViewHolder {
        public TextView awayScoreText;
        public TextView awayTeamNameText;
        public CardView cardView;
        public TextView dateText;
        public ImageView awayTeamLogo;
        public ImageView homeTeamLogo;
        public TextView homeScoreText;
        public TextView homeTeamNameText;
        public TextView timeText;
        public TextView tournamentText;

        public EventViewHolder(View view) {
            super(view);
            this.homeTeamLogo = view.findViewById(R.id.homeTeamImg);
            this.awayTeamLogo = view.findViewById(R.id.awayTeamImg);
            this.cardView = view.findViewById(R.id.cardView);
            this.timeText = view.findViewById(R.id.time);
            this.homeTeamNameText = view.findViewById(R.id.homeTeamName);
            this.awayTeamNameText = view.findViewById(R.id.awayTeamName);
            this.dateText = view.findViewById(R.id.date);
            this.homeScoreText = view.findViewById(R.id.homeTeamScore);
            this.awayScoreText = view.findViewById(R.id.awayTeamScore);
            this.tournamentText = view.findViewById(R.id.tournamentTitle);
        }
    }
}
