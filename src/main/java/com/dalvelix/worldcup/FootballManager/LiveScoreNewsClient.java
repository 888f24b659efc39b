/*
 * Builds one Retrofit instance against the LiveScore data URL with a Gson converter, then creates
 * a service for each call to fetch either the World Cup news list or a single article. Both
 * requests run asynchronously through enqueue. NewsListCallback or NewsArticleCallback then passes
 * the parsed NewsModel, or a failure message, to the given NewsListener.
 */
package com.dalvelix.worldcup.FootballManager;

import com.dalvelix.worldcup.NewsModels.NewsModel;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import listeners.NewsListener;

/**
 * LiveScoreNewsClient fetches the news list and single news articles.
 */
public final class LiveScoreNewsClient {

    public interface NewsListService {
        @GET("p26WmgpiFrf9mA1rdyorz/en/news/world-cup-2022-qatar.json")
        Call<NewsModel> getCategoryNews(@Query("category") String category);
    }
    public interface NewsArticleService {
        /**
         * encoded = true inserts path as given, so slashes in it stay path separators instead of
         * being escaped.
         */
        @GET("p26WmgpiFrf9mA1rdyorz/en/news/article/{path}.json")
        Call<NewsModel> getArticle(@Path(value = "path", encoded = true) String path, @Query("article") String article);
    }

    public Retrofit retrofit;

    public LiveScoreNewsClient() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://www.livescore.com/_next/data/");
        builder.addConverterFactory(GsonConverterFactory.create());
        retrofit = builder.build();
    }

    public final void fetchNews(final NewsListener listener) {
        NewsListService service = retrofit.create(NewsListService.class);
        service.getCategoryNews("world-cup-2022-qatar").enqueue(new NewsListCallback(listener));
    }

    public final void fetchArticle(final NewsListener listener, String id) {
        NewsArticleService service = retrofit.create(NewsArticleService.class);
        // The same id fills both the path segment and the article query parameter.
        service.getArticle(id, id).enqueue(new NewsArticleCallback(listener));
    }
}
