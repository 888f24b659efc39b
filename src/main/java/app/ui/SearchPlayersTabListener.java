package app.ui;

import android.view.View;

import com.dalvelix.worldcup.Activity.SearchActivity;
import com.dalvelix.worldcup.R;

public final class SearchPlayersTabListener implements View.OnClickListener {

    public final SearchActivity activity;

    public SearchPlayersTabListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SearchActivity activity = this.activity;
        // Clicking the tab that is already selected does nothing.
        if (activity.selectedTab != activity.playersTab) {
            // An empty query skips the search and shows the no-data view instead.
            if (!activity.query.equals("")) {
                SearchActivity activity2 = this.activity;
                activity2.dataFetcher.searchPlayers(activity2.playersCallback, activity2.query);
                SearchActivity activity3 = this.activity;
                // 8 is View.GONE and 0 is View.VISIBLE.
                activity3.noDataView.setVisibility(8);
            } else {
                SearchActivity activity4 = this.activity;
                activity4.noDataView.setVisibility(0);
            }
            SearchActivity activity5 = this.activity;
            activity5.playersTab.setBackgroundResource(R.drawable.color_round_border);
            activity5.playersTab.setTextColor(activity5.getResources().getColor(R.color.black));
            SearchActivity activity6 = this.activity;
            // Restyles the old selectedTab before it is reassigned below; otherwise the new tab
            // would be reset.
            activity6.selectedTab.setBackgroundResource(R.drawable.round_border);
            activity6.selectedTab.setTextColor(activity6.getResources().getColor(R.color.whiteLight));
            SearchActivity activity7 = this.activity;
            activity7.selectedTab = activity7.playersTab;
        }
    }
}
