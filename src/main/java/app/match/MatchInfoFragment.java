/*
 * Builds the match-info screen from the event id and tournament id in the activity's intent. It
 * starts four separate asynchronous loads: pregame form, event details, live links and, when the
 * "ADS" preference allows, an interstitial ad. Each result arrives in its own listener field,
 * which fills views and makes sections visible. The event listener also starts a standings load
 * for the event's tournament and season, and those rows are narrowed to the two teams. The live
 * button shows a held interstitial first, and only when none is held does it open the liveUrl
 * found by the live-link listener.
 */
package app.match;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PointsTableAdapter;
import app.callbacks.AirtableCallback;
import callbacks.EventListener;
import app.callbacks.PregameFormListener;
import callbacks.StandingsCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.dalvelix.worldcup.Activity.WebViewActivity;
import com.dalvelix.worldcup.Airtable.Root;
import com.dalvelix.worldcup.FootballManager.SofaAirtableApi;
import com.dalvelix.worldcup.Models.Event;
import com.dalvelix.worldcup.Models.FootballMatch;
import com.dalvelix.worldcup.Models.PregameForm;
import com.dalvelix.worldcup.Models.Referee;
import com.dalvelix.worldcup.Models.Row;
import com.dalvelix.worldcup.Models.Stadium;
import com.dalvelix.worldcup.Models.StandingModel;
import com.dalvelix.worldcup.Models.Venue;
import com.dalvelix.worldcup.R;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Objects;
import java.util.TimeZone;

public class MatchInfoFragment extends Fragment {

    public TextView timeText,refereeText,stadiumText,tournamentCountryText,tournamentTitleText;
    public RecyclerView standingsRecycler;
    public ImageView refereeImage,tournamentImage;
    public SofaAirtableApi footballApi;
    public String eventId,tournamentId;
    public LinearLayout refereeLayout,stadiumLayout;
    public TextView formSlot1,formSlot2,formSlot3,formSlot4,formSlot5,formSlot6,formSlot7,formSlot8,formSlot9,formSlot10;
    public TextView homeTeamText,awayTeamText,tableTitleText,formText;
    public LinearLayout pregameFormLayout,liveLayout,tableLayout;
    public ProgressBar progressBar;
    public TextView liveButton;
    /**
     * Stays empty until the live-link listener finds a matching visible record, and the live
     * layout is made visible at that same moment.
     */
    public String liveUrl="";
    /**
     * Set when an ad loads and cleared on load failure or once the ad is shown. While it is
     * non-null, a live-button click shows the ad instead of opening the link.
     */
    public InterstitialAd interstitialAd;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_info, container, false);
        // Inflate the layout for this fragment
        timeText=view.findViewById(R.id.time);

        refereeText=view.findViewById(R.id.refree);
        stadiumText=view.findViewById(R.id.stadium);
        standingsRecycler=view.findViewById(R.id.recyclerView);
        refereeImage=view.findViewById(R.id.refreeImg);
        tournamentCountryText=view.findViewById(R.id.ptsTournamentCountry);
        tournamentTitleText=view.findViewById(R.id.ptsTournamentTitle);
        tournamentImage=view.findViewById(R.id.ptsImg);
        refereeLayout=view.findViewById(R.id.refreeLayout);
        stadiumLayout=view.findViewById(R.id.stadiumLayout);
        // The ten form slots take the ids a to j. The pregame-form listener fills the first five
        // for the home team and the last five for the away team.
        formSlot1=view.findViewById(R.id.a);
        formSlot2=view.findViewById(R.id.b);
        formSlot3=view.findViewById(R.id.c);
        formSlot4=view.findViewById(R.id.d);
        formSlot5=view.findViewById(R.id.e);
        formSlot6=view.findViewById(R.id.f);
        formSlot7=view.findViewById(R.id.g);
        formSlot8=view.findViewById(R.id.h);
        formSlot9=view.findViewById(R.id.i);
        formSlot10=view.findViewById(R.id.j);
        homeTeamText=view.findViewById(R.id.homeTeam);
        awayTeamText=view.findViewById(R.id.awayTeam);
        tableTitleText=view.findViewById(R.id.table);
        tableLayout=view.findViewById(R.id.tableLayout);
        formText=view.findViewById(R.id.form);
        pregameFormLayout=view.findViewById(R.id.pregameFormLayout);
        progressBar=view.findViewById(R.id.progressBar);
        liveLayout=view.findViewById(R.id.liveLayout);
        liveButton=view.findViewById(R.id.liveBtn);
        requireContext();
        footballApi=new SofaAirtableApi();
        // Extras "id" and "id2" are also compared with record names in the live-link listener.
        eventId=requireActivity().getIntent().getStringExtra("id");
        tournamentId=requireActivity().getIntent().getStringExtra("id2");
        // Nothing here orders these responses, so each listener fills only its own views.
        footballApi.loadPregameForm(pregameFormListener,eventId);
        footballApi.loadEvent(matchListener,eventId);
        footballApi.loadLiveLinks(liveLinkListener);

        try{
            // The ad is requested only when the "ADS" preference holds adBool true. Any exception
            // is printed and the screen continues without an ad.
            if(requireActivity().getSharedPreferences("ADS", Context.MODE_PRIVATE).getBoolean("adBool",false))
            {
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());

                InterstitialAd.load(
                        requireContext(),
                        getResources().getString(R.string.interstialAdUnit),
                        adRequest,
                        new InterstitialLoadCallback(this));
            }

        }catch (Exception e){
         e.printStackTrace();
        }

        liveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitialAd != null) {
                    // The content callback clears interstitialAd once the ad is displayed. So this
                    // click shows the ad without opening the link, and the next click opens it.
                    interstitialAd.show(requireActivity());
                    interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(MatchInfoFragment.this));
                } else {



                    Intent intent;
                    if(liveUrl.contains("inside")){
                        intent=new Intent(requireContext(), WebViewActivity.class);
                        intent.putExtra("webLink",liveUrl.replace("inside",""));
                    }else {

                        intent=new Intent(Intent.ACTION_VIEW, Uri.parse(liveUrl));

                    }


                    startActivity(intent);
                }
            }
        });
        return view;
    }
    /**
     * Fills team names, date, referee and stadium, then chains the standings load. The progress
     * bar is hidden on success or failure, even when filling threw partway.
     */
    public final EventListener matchListener =new EventListener() {
        @Override
        public void onResponse(FootballMatch response) {
            try {
                homeTeamText.setText(response.event.homeTeam.name);
                awayTeamText.setText(response.event.awayTeam.name);

                requireContext();
                // startTimestamp is in seconds, and times 1000 it gives the millis
                // SimpleDateFormat needs, e.g. 1700000000 becomes 1700000000000.
                long startMillis=Long.parseLong(String.valueOf(response.event.startTimestamp))*1000L;
                String date;
                try {
                    // A formatting failure leaves the date empty instead of skipping the rest of
                    // the fill.
                    SimpleDateFormat format=new SimpleDateFormat("dd MMM, yyyy");
                    format.setTimeZone(TimeZone.getDefault());
                    date=format.format(startMillis);
                }catch (Exception e){
                    e.printStackTrace();
                    Log.d("devtag",e.getLocalizedMessage());
                    date="";
                }
                timeText.setText(date);
                Event event=response.event;
                Referee referee=event.referee;
                // With a named referee, the stadium text is set only if a stadium name also exists.
                // A referee without a country throws to the outer catch.
                if(referee!=null && referee.name!=null){
                    refereeText.setText(response.event.referee.name+" ("+response.event.referee.country.name+")");
                    Venue venue=event.venue;
                    if(venue!=null){
                        Stadium stadium=venue.stadium;
                        if(stadium!=null && stadium.name!=null){

                            stadiumText.setText(response.event.venue.stadium.name);
                        }
                    }
                }else{
                    // Without a named referee, the referee row shows the stadium name with a
                    // stadium icon and the stadium row is hidden. With no stadium name either, the
                    // referee row is hidden too.
                    Venue venue=event.venue;
                    Stadium stadium;
                    String name;
                    if(venue!=null && (stadium=venue.stadium)!=null && (name=stadium.name)!=null){
                        refereeText.setText(name);
                        refereeImage.setBackgroundResource(R.drawable.ic_stadium);
                    }else{
                        refereeLayout.setVisibility(View.GONE);
                    }
                    stadiumLayout.setVisibility(View.GONE);

                }
                // Asks for "total" standings using this event's tournament and season ids, not the
                // intent's. If an earlier step threw, standings are never requested.
                footballApi.loadStandings(standingsListener,""+response.event.tournament.uniqueTournament.id,String.valueOf(response.event.season.id),"total");


            }catch (Exception e){
                Log.d("errorr",e.getLocalizedMessage()+"maihohajur");
            }
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onFailure() {
            progressBar.setVisibility(View.GONE);
        }
    };
    /**
     * Shows the first group's tournament name, country and flag. Across all groups, it keeps only
     * the rows whose team id equals the intent's homeTeamId or awayTeamId.
     */
    public final StandingsCallback standingsListener =new StandingsCallback() {
        @Override
        public void onSuccess(StandingModel response) {
            try {
                tournamentTitleText.setText(response.standings.get(0).tournament.uniqueTournament.name);

                tournamentCountryText.setText(response.standings.get(0).tournament.category.name);

                try {
                    // The flag url uses the category's alpha2 code in lower case. If building it
                    // throws, for example on a null alpha2, the tournament's own image url is
                    // loaded instead.
                    Picasso.get().load("https://www.sofascore.com/static/images/flags/"+response.standings.get(0).getTournament().category.alpha2.toLowerCase()+".png").into(tournamentImage,null);
                }catch (Exception e){
                    Picasso.get().load("https://api.sofascore.app/api/v1/unique-tournament/"+response.standings.get(0).getTournament().uniqueTournament.id+"/image").into(tournamentImage,null);
                    e.printStackTrace();
                }

                // A missing or non-numeric team id extra throws, and the empty catch leaves the
                // table as laid out.
                int homeTeamId=Integer.parseInt(requireActivity().getIntent().getStringExtra("homeTeamId"));
                int awayTeamId=Integer.parseInt(requireActivity().getIntent().getStringExtra("awayTeamId"));

                ArrayList<Row> rows=new ArrayList<>();
                for (int i=0;i<response.standings.size();i++){
                    for (int j=0;j<response.standings.get(i).rows.size();j++){
                        if(response.standings.get(i).rows.get(j).team.id==homeTeamId||response.standings.get(i).rows.get(j).team.id==awayTeamId){
                        rows.add(response.standings.get(i).rows.get(j));}
                    }
                }
                // The table appears only when exactly two rows matched. A team found in two
                // groups, or in none, gives another count and nothing is shown.
                if(rows.size()==2) {

                    PointsTableAdapter adapter = new PointsTableAdapter(requireContext(), rows);
                    standingsRecycler.setAdapter(adapter);
                    standingsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
                    standingsRecycler.setHasFixedSize(true);
                    tableTitleText.setVisibility(View.VISIBLE);
                    tableLayout.setVisibility(View.VISIBLE);
                }


            } catch (Exception e) {

            }

        }

        @Override
        public void onError(String error) {
            Log.d("errorr",error);
        }
    };
    /**
     * Fills the form slots and reveals the form section. A null form list throws, is logged, and
     * the section stays as laid out.
     */
    public final PregameFormListener pregameFormListener =new PregameFormListener() {
        @Override
        public void onSuccess(PregameForm response) {
            try {
                // Up to five results a side, oldest first: slots a-e for home, f-j for away.
                TextView[] homeSlots={formSlot1,formSlot2,formSlot3,formSlot4,formSlot5};
                TextView[] awaySlots={formSlot6,formSlot7,formSlot8,formSlot9,formSlot10};
                // The i<5 bound matches the five slots per side, so a longer list shows only its
                // first five entries.
                for (int i=0;i<response.homeTeam.form.size()&&i<5;i++){
                    styleFormLetter(MatchInfoFragment.this,homeSlots[i],response.homeTeam.form.get(i));
                }
                for (int i=0;i<response.awayTeam.form.size()&&i<5;i++){
                    styleFormLetter(MatchInfoFragment.this,awaySlots[i],response.awayTeam.form.get(i));
                }
                formText.setVisibility(View.VISIBLE);
                pregameFormLayout.setVisibility(View.VISIBLE);
            }catch (Exception e){
                Log.d("errorr",e.getLocalizedMessage()+"");
            }
        }
    };
    /**
     * Scans all Airtable records for a Name equal to the event id or tournament id whose
     * visibility is the string "true". It takes that record's url and shows the live layout, and
     * with several matches the last one wins.
     */
    public final AirtableCallback liveLinkListener=new AirtableCallback() {
        @Override
        public void onSuccess(Root response) {
            try {
                for (int i=0;i<response.getRecords().size();i++){
                    // A record with a null Name or visibility throws and ends the scan, keeping
                    // any url already taken.
                    if((response.getRecords().get(i).fields.Name.equals(eventId)||response.getRecords().get(i).fields.Name.equals(tournamentId))&&response.getRecords().get(i).fields.visibility.equals("true")){
                 liveUrl=response.getRecords().get(i).fields.url;
                 liveLayout.setVisibility(View.VISIBLE);
                    }
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };
    /**
     * Maps "L" to the lose background, "W" to win, and anything else to draw. The fragment is only
     * null-checked.
     */
    public static void styleFormLetter(MatchInfoFragment fragment, TextView slot, String result) {
        Objects.requireNonNull(fragment);
        slot.setBackgroundResource(result.equals("L") ? R.drawable.lose : result.equals("W") ? R.drawable.win : R.drawable.draw);
        slot.setText(result);
    }

}
