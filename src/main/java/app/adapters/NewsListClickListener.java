/*
 * Opens the news article screen for a tapped article row, passing a path derived from the article
 * URL and taking its context from the holder's adapter.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.dalvelix.worldcup.Activity.NewsActivity;
import com.dalvelix.worldcup.NewsModels.Articles;

public final class NewsListClickListener implements View.OnClickListener {
    public final NewsListAdapter.ArticleViewHolder holder;
    public final Articles article;

    public NewsListClickListener(NewsListAdapter.ArticleViewHolder articleViewHolder, Articles article) {
        this.holder = articleViewHolder;
        this.article = article;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(holder.getAdapter().context, NewsActivity.class);
        // A URL ending in news/x/y/z first loses its last segment to give .../news/x/y, and the
        // text after news/ yields x/y. If news/ is absent, indexOf returns -1 and only the first
        // four characters are dropped.
        String substring = article.url.substring(0, article.url.lastIndexOf("/"));
        // the article path is the part of the URL after "news/"
        intent.putExtra("path", substring.substring(substring.indexOf("news/") + 5));
        holder.getAdapter().context.startActivity(intent);
    }
}
