/*
 * Switches SearchActivity's result filter to players. If a query is already stored, the players
 * search runs again with it; otherwise the empty-state view is shown. The tab styles are then
 * swapped so that playersTab gets the colored border and black text.
 */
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
        // A click on the tab that is already selected does nothing at all.
        if (activity.selectedTab != activity.playersTab) {
            // query must be non-null here; SearchQueryListener sets it to "" when the text is
            // cleared.
            if (!activity.query.equals("")) {
                activity.dataFetcher.searchPlayers(activity.playersCallback, activity.query);
                activity.noDataView.setVisibility(View.GONE);
            } else {
                activity.noDataView.setVisibility(View.VISIBLE);
            }
            activity.playersTab.setBackgroundResource(R.drawable.color_round_border);
            activity.playersTab.setTextColor(activity.getResources().getColor(R.color.black));
            // Restyles the previous tab before selectedTab is reassigned, or the new tab would get
            // the plain style.
            activity.selectedTab.setBackgroundResource(R.drawable.round_border);
            activity.selectedTab.setTextColor(activity.getResources().getColor(R.color.whiteLight));
            activity.selectedTab = activity.playersTab;
        }
    }
}
