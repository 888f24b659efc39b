package app.ui;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.content.ResourceColors;

import com.dalvelix.worldcup.Activity.MainActivity;
import com.dalvelix.worldcup.R;

public final class MainNewsTabListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainNewsTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The flag is false only on the first click. That branch adds newsFragment to
        // R.id.frameLayout once and then sets the flag, so later clicks reuse the same fragment.
        if (activity.newsAdded) {
            androidx.fragment.app.FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
            transaction.hide(this.activity.currentFragment);
            transaction.show(this.activity.newsFragment);
            transaction.commit();
        } else {
            androidx.fragment.app.FragmentTransaction transaction = this.activity.fragmentManager.beginTransaction();
            transaction.add(R.id.frameLayout, this.activity.newsFragment, null);
            transaction.hide(this.activity.currentFragment);
            transaction.commit();
            this.activity.newsAdded = true;
        }
        // currentFragment is updated only after the transaction, which still uses the previous
        // value.
        MainActivity activity = this.activity;
        activity.currentFragment = activity.newsFragment;
        // Resets the previous label and icon to whiteLight and colors newsText and newsIcon
        // orange. selectedText and selectedIcon then point at them for the next switch.
        TextView textView = activity.selectedText;
        textView.setTextColor(activity.getResources().getColor(R.color.whiteLight));
        TextView textView2 = activity.newsText;
        textView2.setTextColor(activity.getResources().getColor(R.color.orange));
        activity.selectedText = activity.newsText;
        ImageView imageView = activity.selectedIcon;
        imageView.setColorFilter(ResourceColors.getColor(activity, R.color.whiteLight), PorterDuff.Mode.SRC_IN);
        ImageView imageView2 = activity.newsIcon;
        imageView2.setColorFilter(ResourceColors.getColor(activity, R.color.orange), PorterDuff.Mode.SRC_IN);
        activity.selectedIcon = activity.newsIcon;
    }
}
