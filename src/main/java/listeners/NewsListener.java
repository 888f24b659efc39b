/*
 * Success gives the NewsModel; failure gives an error string.
 */
package listeners;

import com.dalvelix.worldcup.NewsModels.NewsModel;

/**
 * The news list or one article.
 */
public interface NewsListener {
    void onNewsLoaded(NewsModel newsModel);

    void onNewsFailed(String error);
}
