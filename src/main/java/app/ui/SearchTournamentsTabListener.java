/*
 * Tournaments-tab handler for SearchActivity. It restyles the old and new tabs, records the
 * selection, and then either starts a tournament search for the current query or shows the empty
 * view.
 */
package app.ui;

import android.view.View;

import com.dalvelix.worldcup.Activity.SearchActivity;
import com.dalvelix.worldcup.R;

public final class SearchTournamentsTabListener implements View.OnClickListener {

    public final SearchActivity activity;

    public SearchTournamentsTabListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clicking the tab that is already selected does nothing.
        if (activity.selectedTab != activity.tournamentsTab) {
            // The filled border with black text marks the selected tab; the previous tab gets the
            // outline style and whiteLight text.
            activity.tournamentsTab.setBackgroundResource(R.drawable.color_round_border);
            activity.tournamentsTab.setTextColor(activity.getResources().getColor(R.color.black));
            // Must run before selectedTab is reassigned, or the new tab's styling would be undone.
            activity.selectedTab.setBackgroundResource(R.drawable.round_border);
            activity.selectedTab.setTextColor(activity.getResources().getColor(R.color.whiteLight));
            activity.selectedTab = activity.tournamentsTab;
            // An empty query skips the search and shows the no-data view.
            if (!activity.query.equals("")) {
                activity.dataFetcher.searchTournaments(activity.tournamentsCallback, activity.query);
                // The empty view is hidden as soon as the request is sent, before
                // tournamentsCallback receives anything.
                activity.noDataView.setVisibility(View.GONE);
            } else {
                activity.noDataView.setVisibility(View.VISIBLE);
            }
        }
    }
}
