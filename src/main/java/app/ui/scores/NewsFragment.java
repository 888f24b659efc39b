/*
 * Shows the full news list. onCreateView inflates the layout, creates a news client and requests
 * the feed. newsListener then binds the answer into newsRecycler with a NewsListAdapter, and the
 * progress bar is the screen's only loading state.
 */
package app.ui.scores;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.NewsListAdapter;

import com.dalvelix.worldcup.FootballManager.LiveScoreNewsClient;
import com.dalvelix.worldcup.NewsModels.Articles;
import com.dalvelix.worldcup.NewsModels.NewsModel;
import com.dalvelix.worldcup.R;

import java.util.ArrayList;

import listeners.NewsListener;

public class NewsFragment extends Fragment {

    /**
     * List of articles; it gets its adapter and layout manager only when an answer arrives.
     */
    public RecyclerView newsRecycler;

    public LiveScoreNewsClient newsApi;

     public NewsListAdapter newsArticlesAdapter;

     public ProgressBar progressBar;
@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);

        newsRecycler = view.findViewById(R.id.newsRecycler);

        requireContext();
        // A new client is made each time the view is created, so recreating the view sends another
        // request.
        newsApi = new LiveScoreNewsClient();
        progressBar = view.findViewById(R.id.progressBar);

        // The progress bar is hidden after a bind, or when binding the answer fails. On a
        // failed request it keeps showing.
        newsApi.fetchNews(newsListener);
        return view;
    }


    public final NewsListener newsListener = new NewsListener() {
        @Override
        public void onNewsLoaded(NewsModel body) {
            // Same binding as the home news row but with NewsListAdapter. Any exception, such as a
            // missing pageProps, is logged under "errorr" and ends the loading.
            try {
                Context context = requireContext();
                ArrayList<Articles> articles = body.pageProps.articles;
                // The result is unused. The call throws IllegalStateException when the fragment
                // has no activity, and the catch below logs it and hides the progress bar.
                requireActivity();
                newsArticlesAdapter = new NewsListAdapter(context,articles);
                newsRecycler.setAdapter(newsArticlesAdapter);
                newsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
                newsRecycler.setHasFixedSize(true);
                progressBar.setVisibility(View.GONE);
            }catch (Exception e){
                // Prefixing "" makes a null message print as "null" instead of handing null to
                // Log.d.
                Log.d("errorr",""+e.getLocalizedMessage());
                progressBar.setVisibility(View.GONE);
            }
        }


        @Override
        public void onNewsFailed(String msg) {
            Log.d("errorr",msg);
        }
    };
}
