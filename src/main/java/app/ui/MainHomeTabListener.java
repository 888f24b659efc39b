/*
 * Switches MainActivity's content area to homeFragment and moves the orange highlight to scoreText
 * and scoreIcon. The activity's currentFragment, selectedText and selectedIcon fields are shared
 * with the other main tab listeners, and each listener updates all three so the next click can
 * hide and recolor the right views.
 */
package app.ui;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dalvelix.worldcup.Activity.MainActivity;
import com.dalvelix.worldcup.R;

public final class MainHomeTabListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainHomeTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // homeAdded stops the fragment from being added to frameLayout a second time, which the
        // fragment manager rejects. After the first add, clicks only hide and show fragments.
        if (activity.homeAdded) {
            androidx.fragment.app.FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
            transaction.hide(this.activity.currentFragment);
            transaction.show(this.activity.homeFragment);
            transaction.commit();
        } else {
            androidx.fragment.app.FragmentTransaction transaction = this.activity.fragmentManager.beginTransaction();
            transaction.add(R.id.frameLayout, this.activity.homeFragment, null);
            transaction.hide(this.activity.currentFragment);
            transaction.commit();
            this.activity.homeAdded = true;
        }
        activity.currentFragment = activity.homeFragment;
        // The previous label must be reset to whiteLight before selectedText is reassigned, or it
        // would stay orange next to the new one.
        activity.selectedText.setTextColor(activity.getResources().getColor(R.color.whiteLight));
        activity.scoreText.setTextColor(activity.getResources().getColor(R.color.orange));
        activity.selectedText = activity.scoreText;
        activity.selectedIcon.setColorFilter(ContextCompat.getColor(activity, R.color.whiteLight), PorterDuff.Mode.SRC_IN);
        activity.scoreIcon.setColorFilter(ContextCompat.getColor(activity, R.color.orange), PorterDuff.Mode.SRC_IN);
        activity.selectedIcon = activity.scoreIcon;
    }
}
