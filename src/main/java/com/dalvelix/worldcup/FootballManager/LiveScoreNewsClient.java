package com.dalvelix.worldcup.FootballManager;

import com.dalvelix.worldcup.NewsModels.NewsModel;

import t9.b0_2;

import v9.s_2;
import v9.t_2;

import listeners.NewsListener;

/**
 * LiveScoreNewsClient fetches the news list and single news articles.
 */
public final class LiveScoreNewsClient {

    /**
     * The path is fixed, so the category argument never changes which file is requested.
     */
    public interface NewsListService {
        @v9.f_2("p26WmgpiFrf9mA1rdyorz/en/news/world-cup-2022-qatar.json")
        t9.b_2<NewsModel> getCategoryNews(@t_2("category") String category);
    }
    public interface NewsArticleService {
        /**
         * {path} is filled from the first argument.
         */
        @v9.f_2("p26WmgpiFrf9mA1rdyorz/en/news/article/{path}.json")
        t9.b_2<NewsModel> getArticle(@s_2(value = "path", encoded = true) String path, @t_2("article") String article);
    }

    public b0_2 retrofit;

    public LiveScoreNewsClient() {
        b0_2.b_2 builder = new b0_2.b_2();
        // The service paths are relative and resolve against this base, which ends in a slash.
        builder.a("https://www.livescore.com/_next/data/");
        u9.a_2 converterFactory = u9.a_2.c();
        builder.c.add(converterFactory);
        retrofit = builder.b();
    }

    public final void fetchNews(final NewsListener listener) {
        NewsListService service = retrofit.b(NewsListService.class);
        // The category is always "world-cup-2022-qatar", the same name the fixed path uses.
        service.getCategoryNews("world-cup-2022-qatar").v(new NewsListCallback(listener));
    }

    public final void fetchArticle(final NewsListener listener, String id) {
        NewsArticleService service = retrofit.b(NewsArticleService.class);
        // The same id fills both the {path} segment and the "article" parameter.
        service.getArticle(id, id).v(new NewsArticleCallback(listener));
    }
}
