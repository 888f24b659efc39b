/*
 * Hosts the fixtures and results fragments in one frameLayout through the child fragment manager,
 * switched by two tab TextViews. On creation only the fixtures fragment is added; the results
 * fragment is created but stays out of the container until ResultsTabClickListener adds it on the
 * first results click. The two listener classes receive this fragment and read and change its
 * public fields, so those fields are the state the tabs share.
 */
package app.pribemex;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalvelix.worldcup.R;

public class LeagueFragment extends Fragment {
    public TextView fixturesTab, resultsTab;
    public FixturesFragment fixturesFragment;
    public MatchResultsFragment resultsFragment;
    public FragmentManager fragmentManager;
    /**
     * Each flag says whether its fragment has been added to frameLayout; the tab listeners consult
     * them to choose between add and show.
     */
    public boolean resultsShown, fixturesShown;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v=inflater.inflate(R.layout.fragment_league_match, container, false);
        fixturesTab=v.findViewById(R.id.fixtures);
        resultsTab=v.findViewById(R.id.results);
        resultsFragment=new MatchResultsFragment();
        fixturesFragment=new FixturesFragment();
        final Spinner spinner=v.findViewById(R.id.spinner);
        fragmentManager=getChildFragmentManager();
        final FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.frameLayout, fixturesFragment, null);
        fragmentTransaction.commit();
        // Set right after the add is committed so the first fixtures click takes the show branch
        // instead of adding the same fragment again.
        fixturesShown=true;
        fixturesTab.setOnClickListener(new FixturesTabClickListener(this));
        resultsTab.setOnClickListener(new ResultsTabClickListener(this));
        return v;
    }

    // Detect when the screen rotates.
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // fragmentManager is assigned in onCreateView, so this expects the view to have been
        // created first.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.attach(fixturesFragment);
        ft.commit();
        super.onConfigurationChanged(newConfig);
    }

}
