/*
 * Switches LeagueFragment's frameLayout to the results list when the results tab is clicked, after
 * restyling both tabs. resultsShown, a public field of the owner, decides between adding
 * resultsFragment to the container and only showing it; fixturesFragment is hidden either way.
 */
package app.pribemex;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.dalvelix.worldcup.R;

public final class ResultsTabClickListener implements View.OnClickListener {
    public final LeagueFragment owner;

    public ResultsTabClickListener(LeagueFragment fragment) {
        this.owner = fragment;
    }

    /**
     * The clicked tab takes color_round_border with black text, and the other tab
     * round_border with whiteLight.
     */
    public void onClick(View v) {
        this.owner.fixturesTab.setBackgroundResource(R.drawable.round_border);
        this.owner.fixturesTab.setTextColor(this.owner.getResources().getColor(R.color.whiteLight));
        this.owner.resultsTab.setBackgroundResource(R.drawable.color_round_border);
        this.owner.resultsTab.setTextColor(this.owner.getResources().getColor(R.color.black));
        if (this.owner.resultsShown) {
            FragmentTransaction ft = this.owner.fragmentManager.beginTransaction();
            ft.show(this.owner.resultsFragment);
            ft.hide(this.owner.fixturesFragment);
            ft.commit();
            return;
        }
        // First click: resultsShown starts false, so resultsFragment is added to frameLayout here
        // and the flag is set, sending later clicks to the show branch above.
        FragmentTransaction ft = this.owner.fragmentManager.beginTransaction();
        ft.add(R.id.frameLayout, this.owner.resultsFragment, null);
        ft.hide(this.owner.fixturesFragment);
        ft.commit();
        this.owner.resultsShown = true;
    }
}
