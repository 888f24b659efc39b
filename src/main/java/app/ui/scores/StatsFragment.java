/*
 * Sets up the stats screen. It builds two Retrofit clients, writes default ids to shared
 * preferences, then sets up three tabs over a ViewPager2 whose pages come from StatsPagerAdapter.
 * Tab clicks and page swipes are kept in step through StatTabSelectedListener and
 * StatPageChangeCallback.
 */
package app.ui.scores;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalvelix.worldcup.R;

import app.pagers.StatsPagerAdapter;

import app.tabs.TabHelper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class StatsFragment extends androidx.fragment.app.Fragment {

    /**
     * Kept as a field after the defaults are applied in onCreateView.
     */
    public SharedPreferences.Editor editor;

    public TabLayout tabLayout;
    public StatsPagerAdapter statsAdapter;
    public ViewPager2 viewPager;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stat_main_activity, container, false);

        requireContext();

        // Build clients for the Sofascore API and the Airtable API; the results are not kept

        Retrofit.Builder sofaScoreBuilder = new Retrofit.Builder();
        sofaScoreBuilder.baseUrl("https://api.sofascore.com/api/v1/");

        sofaScoreBuilder.addConverterFactory(GsonConverterFactory.create());
        sofaScoreBuilder.build();

        Retrofit.Builder airtableBuilder = new Retrofit.Builder();
        airtableBuilder.baseUrl("https://api.airtable.com/v0/");

        airtableBuilder.addConverterFactory(GsonConverterFactory.create());
        airtableBuilder.build();

        // Default values are stored, to get data from the API.


        Context mContext = requireActivity();
        requireActivity();
        // The preferences file "seasonId" holds the keys "seasonId" and "tournamentId"; every
        // onCreateView overwrites them with the same constants the round screen passes to its
        // loads.
        SharedPreferences prefs = mContext.getSharedPreferences("seasonId", Context.MODE_PRIVATE);
        editor = prefs.edit();
        editor.putString("seasonId", "41087");
        editor.putString("tournamentId", "16");
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();


        // Set up ViewPager and TabLayout

         viewPager = view.findViewById(R.id.viewPager);
         tabLayout = view.findViewById(R.id.tabLayout);
        ImageView backButton = view.findViewById(R.id.backBtn);
        // Unlike in ScoreFragment, the pages are managed by the parent fragment manager.
        statsAdapter = new StatsPagerAdapter(getParentFragmentManager(), getLifecycle());
        // Add Tabs
        TabHelper.addTab(tabLayout,"Tables");
        TabHelper.addTab(tabLayout,"Player Stats");
        TabHelper.addTab(tabLayout,"Team Stats");

        viewPager.setAdapter(statsAdapter);

       tabLayout.addOnTabSelectedListener(new StatTabSelectedListener(this));

        viewPager.registerOnPageChangeCallback(new StatPageChangeCallback(this));


        return view;
    }
}
