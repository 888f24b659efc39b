package com.dalvelix.worldcup.FootballManager;

import android.util.Log;

import com.dalvelix.worldcup.NewsModels.NewsModel;

import t9.a0_2;

import listeners.NewsListener;

/**
 * Same handling as NewsListCallback, but an error response is also logged.
 */
public final class NewsArticleCallback implements t9.d_2<NewsModel> {
    public final NewsListener listener;

    public NewsArticleCallback(NewsListener listener) {
        this.listener = listener;
    }

    @Override
    public final void a(t9.b_2<NewsModel> call, a0_2<NewsModel> response) {
        if(response.a()) {
            listener.onNewsLoaded(response.b);
        } else {
            String errorMessage = response.a.u;
            listener.onNewsFailed(errorMessage);
            Log.d("errorr", "not");
        }
    }

    @Override
    public final void b(t9.b_2<NewsModel> call, Throwable t) {
        listener.onNewsFailed(t.getMessage());
    }
}
