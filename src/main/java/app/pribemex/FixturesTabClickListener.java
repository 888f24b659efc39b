/*
 * Switches LeagueFragment's frameLayout to the fixtures list when the fixtures tab is clicked,
 * after restyling both tabs. It works through the owner's public fields: fixturesShown tells
 * whether fixturesFragment is already in the container, in which case it is only shown, or must be
 * added first; resultsFragment is hidden in both cases.
 */
package app.pribemex;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.dalvelix.worldcup.R;

public final class FixturesTabClickListener implements View.OnClickListener {
    public final LeagueFragment owner;

    public FixturesTabClickListener(LeagueFragment fragment) {
        this.owner = fragment;
    }

    /**
     * The clicked tab takes color_round_border with black text, and the other tab
     * round_border with whiteLight.
     */
    public void onClick(View view) {
        this.owner.resultsTab.setBackgroundResource(R.drawable.round_border);
        this.owner.resultsTab.setTextColor(this.owner.getResources().getColor(R.color.whiteLight));
        this.owner.fixturesTab.setBackgroundResource(R.drawable.color_round_border);
        this.owner.fixturesTab.setTextColor(this.owner.getResources().getColor(R.color.black));
        // LeagueFragment adds fixturesFragment and sets this flag in onCreateView, so clicks after
        // that take this show branch.
        if (this.owner.fixturesShown) {
            FragmentTransaction ft = this.owner.fragmentManager.beginTransaction();
            ft.show(this.owner.fixturesFragment);
            ft.hide(this.owner.resultsFragment);
            ft.commit();
            return;
        }
        FragmentTransaction ft = this.owner.fragmentManager.beginTransaction();
        ft.add(R.id.frameLayout, this.owner.fixturesFragment, null);
        ft.hide(this.owner.resultsFragment);
        ft.commit();
        this.owner.fixturesShown = true;
    }
}
