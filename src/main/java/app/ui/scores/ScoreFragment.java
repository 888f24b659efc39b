/*
 * Hosts three score pages in a ViewPager2 under a TabLayout. Tab clicks and page swipes each
 * update the other through the two listeners registered at the end.
 */
package app.ui.scores;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalvelix.worldcup.R;

import app.pagers.ScorePagerAdapter;

import app.tabs.TabHelper;

public class ScoreFragment extends androidx.fragment.app.Fragment {

    public TabLayout tabLayout;

    public ViewPager2 viewPager;
    public ScoreFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_score, container, false);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);

        // Tab order must match the pager's page order, since both listeners map by positions 0 to
        // 2.
        TabHelper.addTab(tabLayout,"By Date");
        TabHelper.addTab(tabLayout,"By Round");
        TabLayout.Tab groupTab = tabLayout.newTab();
        groupTab.setText("By Group");
        tabLayout.addTab(groupTab);

        // The pages are managed by this fragment's child fragment manager and lifecycle.
        ScorePagerAdapter adapter = new ScorePagerAdapter(getChildFragmentManager(), getLifecycle());
        viewPager.setAdapter(adapter);

       tabLayout.addOnTabSelectedListener(new ScoreTabSelectedListener(this));



        viewPager.registerOnPageChangeCallback(new ScorePageChangeCallback(this));

        return view;
    }
}
