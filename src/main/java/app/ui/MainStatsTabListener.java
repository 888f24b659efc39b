/*
 * Switches MainActivity's fragment container to the stats screen and moves the highlight to the
 * league label and icon. Activity fields serve as the shared state: statsAdded, currentFragment,
 * selectedText and selectedIcon.
 */
package app.ui;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dalvelix.worldcup.Activity.MainActivity;
import com.dalvelix.worldcup.R;

public final class MainStatsTabListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainStatsTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The flag is false only on the first click. That branch adds statsFragment to
        // R.id.frameLayout once and then sets the flag, so later clicks reuse the same fragment.
        if (activity.statsAdded) {
            // hide and show only toggle visibility, so the stats fragment keeps its views between
            // switches.
            androidx.fragment.app.FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
            transaction.hide(this.activity.currentFragment);
            transaction.show(this.activity.statsFragment);
            transaction.commit();
        } else {
            androidx.fragment.app.FragmentTransaction transaction = this.activity.fragmentManager.beginTransaction();
            // A newly added fragment is visible, so no show call is needed here. The null tag
            // means it cannot be looked up by tag later.
            transaction.add(R.id.frameLayout, this.activity.statsFragment, null);
            transaction.hide(this.activity.currentFragment);
            // commit() schedules the transaction; it does not run it at once.
            transaction.commit();
            this.activity.statsAdded = true;
        }
        // currentFragment is updated only after the transaction, which still uses the previous
        // value.
        activity.currentFragment = activity.statsFragment;
        // Resets the previous label and icon to whiteLight and colors leagueText and leagueIcon
        // orange. selectedText and selectedIcon then point at them for the next switch.
        activity.selectedText.setTextColor(activity.getResources().getColor(R.color.whiteLight));
        // If leagueText was already selected, the line above turned it whiteLight and this line
        // turns it back to orange.
        activity.leagueText.setTextColor(activity.getResources().getColor(R.color.orange));
        activity.selectedText = activity.leagueText;
        // SRC_IN keeps the icon's shape and replaces its colour. The same reset-then-set order as
        // for the text keeps a repeat click orange.
        activity.selectedIcon.setColorFilter(ContextCompat.getColor(activity, R.color.whiteLight), PorterDuff.Mode.SRC_IN);
        activity.leagueIcon.setColorFilter(ContextCompat.getColor(activity, R.color.orange), PorterDuff.Mode.SRC_IN);
        activity.selectedIcon = activity.leagueIcon;
    }
}
