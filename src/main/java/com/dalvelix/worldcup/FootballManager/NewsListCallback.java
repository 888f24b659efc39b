package com.dalvelix.worldcup.FootballManager;

import com.dalvelix.worldcup.NewsModels.NewsModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import listeners.NewsListener;

/**
 * An error response passes the response's message to onNewsFailed. A thrown failure passes its
 * message, which may be null.
 */
public final class NewsListCallback implements Callback<NewsModel> {
    public final NewsListener listener;

    public NewsListCallback(NewsListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(Call<NewsModel> call, Response<NewsModel> response) {
        if(response.isSuccessful()) {
            listener.onNewsLoaded(response.body());
        } else {
            String errorMessage = response.message();
            listener.onNewsFailed(errorMessage);
        }
    }

    @Override
    public final void onFailure(Call<NewsModel> call, Throwable t) {
        listener.onNewsFailed(t.getMessage());
    }
}
