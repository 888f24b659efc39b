package com.dalvelix.worldcup.FootballManager;

import com.dalvelix.worldcup.NewsModels.NewsModel;

import t9.a0_2;

import listeners.NewsListener;

/**
 * An error response passes the response's u text to onNewsFailed. A thrown failure passes its
 * message, which may be null.
 */
public final class NewsListCallback implements t9.d_2<NewsModel> {
    public final NewsListener listener;

    public NewsListCallback(NewsListener listener) {
        this.listener = listener;
    }

    @Override
    public final void a(t9.b_2<NewsModel> call, a0_2<NewsModel> response) {
        if(response.a()) {
            listener.onNewsLoaded(response.b);
        } else {
            String errorMessage = response.a.u;
            listener.onNewsFailed(errorMessage);
        }
    }

    @Override
    public final void b(t9.b_2<NewsModel> call, Throwable t) {
        listener.onNewsFailed(t.getMessage());
    }
}
