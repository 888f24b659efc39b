package listeners;

import com.dalvelix.worldcup.NewsModels.NewsModel;

/**
 * The news list or one article. Also stands for callbacks.NewsListener.
 */
public interface NewsListener {
    void onNewsLoaded(NewsModel newsModel);

    void onNewsFailed(String error);
}
