package app.pribemex;

import android.view.View;

import androidx.fragment.app.a_2;

import com.dalvelix.worldcup.R;

public final class FixturesTabClickListener implements View.OnClickListener {
    public final LeagueFragment owner;

    public FixturesTabClickListener(LeagueFragment fragment) {
        this.owner = fragment;
    }

    /**
     * The clicked tab takes round_border with whiteLight text, and the other tab
     * color_round_border with black.
     */
    public void onClick(View view) {
        this.owner.fixturesTab.setBackgroundResource(R.drawable.round_border);
        this.owner.fixturesTab.setTextColor(this.owner.getResources().getColor(R.color.whiteLight));
        this.owner.resultsTab.setBackgroundResource(R.drawable.color_round_border);
        this.owner.resultsTab.setTextColor(this.owner.getResources().getColor(R.color.black));
        // fixturesShown means fixturesFragment was already passed in a transaction, so the same
        // instance is reused rather than placed again.
        if (this.owner.fixturesShown) {
            a_2 ft = new a_2(this.owner.fragmentManager);
            ft.p(this.owner.fixturesFragment);
            ft.k(this.owner.resultsFragment);
            ft.e();
            return;
        }
        // Reached only while fixturesShown is false. Setting it below sends every later click to
        // the branch above.
        a_2 ft2 = new a_2(this.owner.fragmentManager);
        ft2.g(R.id.frameLayout, this.owner.fixturesFragment, null, 1);
        ft2.k(this.owner.resultsFragment);
        ft2.e();
        this.owner.fixturesShown = true;
    }
}
