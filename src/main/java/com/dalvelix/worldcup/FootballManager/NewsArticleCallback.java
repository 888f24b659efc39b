/*
 * Passes a single-article response to NewsListener: the parsed NewsModel on success, otherwise the
 * HTTP status message or the failure's message to onNewsFailed.
 */
package com.dalvelix.worldcup.FootballManager;

import android.util.Log;

import com.dalvelix.worldcup.NewsModels.NewsModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import listeners.NewsListener;

public final class NewsArticleCallback implements Callback<NewsModel> {
    public final NewsListener listener;

    public NewsArticleCallback(NewsListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(Call<NewsModel> call, Response<NewsModel> response) {
        if(response.isSuccessful()) {
            listener.onNewsLoaded(response.body());
        } else {
            String errorMessage = response.message();
            listener.onNewsFailed(errorMessage);
            // Only a fixed marker is logged here; the actual reason has already gone to the
            // listener.
            Log.d("errorr", "not");
        }
    }

    @Override
    public final void onFailure(Call<NewsModel> call, Throwable t) {
        listener.onNewsFailed(t.getMessage());
    }
}
