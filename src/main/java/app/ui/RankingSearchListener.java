package app.ui;

import androidx.appcompat.widget.SearchView;

import com.dalvelix.worldcup.Activity.RankingActivity;

/**
 * Forwards the query text to the ranking adapter's filter; onQueryTextSubmit ignores its event.
 */
public final class RankingSearchListener implements SearchView.OnQueryTextListener
{
	public final RankingActivity activity;

	public RankingSearchListener(RankingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onQueryTextChange(String query)
	{
		activity.rankingAdapter.filter.filter(query);
	}

	@Override
	public final void onQueryTextSubmit(String query)
	{
	}
}
