/*
 * Makes teams the active search category. It repeats the stored query against searchTeams, or
 * shows noDataView when the query is empty. It then gives teamsTab the colored border with black
 * text and returns the old tab to round_border with whiteLight text.
 */
package app.ui;

import android.view.View;

import com.dalvelix.worldcup.Activity.SearchActivity;
import com.dalvelix.worldcup.R;

public final class SearchTeamsTabListener implements View.OnClickListener {

    public final SearchActivity activity;

    public SearchTeamsTabListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clicking the tab that is already selected leaves the search and the styles untouched.
        if (activity.selectedTab != activity.teamsTab) {
            if (!activity.query.equals("")) {
                activity.dataFetcher.searchTeams(activity.teamsCallback, activity.query);
                activity.noDataView.setVisibility(View.GONE);
            } else {
                activity.noDataView.setVisibility(View.VISIBLE);
            }
            activity.teamsTab.setBackgroundResource(R.drawable.color_round_border);
            activity.teamsTab.setTextColor(activity.getResources().getColor(R.color.black));
            activity.selectedTab.setBackgroundResource(R.drawable.round_border);
            activity.selectedTab.setTextColor(activity.getResources().getColor(R.color.whiteLight));
            // Stored last so the restyling above can still reach the tab that was selected before.
            activity.selectedTab = activity.teamsTab;
        }
    }
}
