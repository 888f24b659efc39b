package app.ui;

import androidx.appcompat.widget.SearchView;

import com.dalvelix.worldcup.Activity.RankingActivity;

/**
 * Forwards the query text to the ranking adapter's filter; b ignores its event.
 */
public final class RankingSearchListener implements SearchView.m_2
{
	public final RankingActivity activity;

	public RankingSearchListener(RankingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void a(String query)
	{
		activity.rankingAdapter.filter.filter(query);
	}

	@Override
	public final void b()
	{
	}
}
