package app.ui;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.dalvelix.worldcup.Activity.SearchActivity;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final SearchActivity activity;

    public SearchQueryListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryTextChange(String str) {
        try {
            // Null or empty text clears the results and the stored query and shows the no-data
            // view.
            if (str == null || str.equals("") || str.length() <= 0) {
                activity.searchResults.clear();
                activity.resultsAdapter.notifyDataSetChanged();
                activity.query = "";
                activity.noDataView.setVisibility(0);
            } else {
                // Only the selected tab's search runs; if no tab matches, nothing is fetched but
                // the query is still stored.
                TextView textView = activity.selectedTab;
                if (textView == activity.playersTab) {
                    activity.dataFetcher.searchPlayers(activity.searchCallback, str);
                } else if (textView == activity.teamsTab) {
                    activity.dataFetcher.searchTeams(activity.resultCallback, str);
                } else if (textView == activity.thirdTab) {
                    activity.dataFetcher.searchTournaments(activity.errorCallback, str);
                }
                activity.query = str;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onQueryTextSubmit(String query) {}
}
