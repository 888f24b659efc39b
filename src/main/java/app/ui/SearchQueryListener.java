/*
 * Runs a search on every change of the query text, sending it to the players, teams or tournaments
 * fetch that matches the selected tab. Empty text clears the shared results, refreshes the adapter
 * and shows the empty-state view. The last query is kept in SearchActivity so the tab listeners
 * can repeat the search when the tab changes.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.dalvelix.worldcup.Activity.SearchActivity;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final SearchActivity activity;

    public SearchQueryListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryTextChange(String newText) {
        try {
            // Null or empty text both go the clearing way; for example, deleting the last
            // character ends here with query set to "".
            if (newText == null || newText.equals("") || newText.length() <= 0) {
                activity.searchResults.clear();
                activity.resultsAdapter.notifyDataSetChanged();
                activity.query = "";
                activity.noDataView.setVisibility(View.VISIBLE);
            } else {
                TextView selectedTab = activity.selectedTab;
                if (selectedTab == activity.playersTab) {
                    activity.dataFetcher.searchPlayers(activity.playersCallback, newText);
                } else if (selectedTab == activity.teamsTab) {
                    activity.dataFetcher.searchTeams(activity.teamsCallback, newText);
                } else if (selectedTab == activity.tournamentsTab) {
                    activity.dataFetcher.searchTournaments(activity.tournamentsCallback, newText);
                }
                activity.query = newText;
            }
        } catch (Exception e) {
            // Any exception from the fetches or views is only printed, so typing goes on without a
            // crash.
            e.printStackTrace();
        }
    }

    @Override
    public void onQueryTextSubmit(String query) {}
}
