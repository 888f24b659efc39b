package app.ui;

import android.view.View;
import android.widget.TextView;

import com.dalvelix.worldcup.Activity.SearchActivity;
import com.dalvelix.worldcup.R;

public final class SearchThirdTabListener implements View.OnClickListener {

    public final SearchActivity activity;

    public SearchThirdTabListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SearchActivity activity = this.activity;
        TextView textView = activity.selectedTab;
        TextView textView2 = activity.thirdTab;
        // Clicking the tab that is already selected does nothing.
        if (textView != textView2) {
            textView2.setBackgroundResource(R.drawable.color_round_border);
            activity.thirdTab.setTextColor(activity.getResources().getColor(R.color.black));
            SearchActivity activity2 = this.activity;
            // Must run before selectedTab is reassigned, or the new tab's styling would be undone.
            activity2.selectedTab.setBackgroundResource(R.drawable.round_border);
            activity2.selectedTab.setTextColor(activity2.getResources().getColor(R.color.whiteLight));
            SearchActivity activity3 = this.activity;
            activity3.selectedTab = activity3.thirdTab;
            // An empty query skips the search and shows the no-data view; 8 is View.GONE and 0 is
            // View.VISIBLE.
            if (!activity3.query.equals("")) {
                SearchActivity activity4 = this.activity;
                activity4.dataFetcher.searchTournaments(activity4.errorCallback, activity4.query);
                SearchActivity activity5 = this.activity;
                activity5.noDataView.setVisibility(8);
            } else {
                SearchActivity activity6 = this.activity;
                activity6.noDataView.setVisibility(0);
            }
        }
    }
}
