package app.pribemex;

import android.view.View;

import androidx.fragment.app.a_2;

import com.dalvelix.worldcup.R;

public final class ResultsTabClickListener implements View.OnClickListener {
    public final LeagueFragment owner;

    public ResultsTabClickListener(LeagueFragment fragment) {
        this.owner = fragment;
    }

    /**
     * The clicked tab takes round_border with whiteLight text, and the other tab
     * color_round_border with black.
     */
    public void onClick(View v) {
        this.owner.resultsTab.setBackgroundResource(R.drawable.round_border);
        this.owner.resultsTab.setTextColor(this.owner.getResources().getColor(R.color.whiteLight));
        this.owner.fixturesTab.setBackgroundResource(R.drawable.color_round_border);
        this.owner.fixturesTab.setTextColor(this.owner.getResources().getColor(R.color.black));
        // resultsShown starts false, so the first click takes the lower branch and later clicks
        // reuse the same resultsFragment.
        if (this.owner.resultsShown) {
            a_2 ft = new a_2(this.owner.fragmentManager);
            ft.p(this.owner.resultsFragment);
            ft.k(this.owner.fixturesFragment);
            ft.e();
            return;
        }
        // Reached only once. Setting resultsShown below keeps resultsFragment from being placed in
        // frameLayout twice.
        a_2 ft2 = new a_2(this.owner.fragmentManager);
        ft2.g(R.id.frameLayout, this.owner.resultsFragment, null, 1);
        ft2.k(this.owner.fixturesFragment);
        ft2.e();
        this.owner.resultsShown = true;
    }
}
