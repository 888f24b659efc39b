/*
 * Opens the news article screen for a tapped headline, passing a path cut from the article URL.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.dalvelix.worldcup.Activity.NewsActivity;
import com.dalvelix.worldcup.NewsModels.Articles;

public final class NewsItemClickListener implements View.OnClickListener {
    public final NewsListAdapter.HeadlineViewHolder holder;
    public final Articles article;

    public NewsItemClickListener(NewsListAdapter.HeadlineViewHolder headlineViewHolder, Articles article) {
        this.holder = headlineViewHolder;
        this.article = article;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(holder.getAdapter().context, NewsActivity.class);
        // For a URL ending in news/a/b/c, the last segment is dropped first, leaving .../news/a/b,
        // and the path becomes a/b. A URL without any slash makes substring throw.
        String substring = article.url.substring(0, article.url.lastIndexOf("/"));
        // the article path is the part of the URL after "news/"
        intent.putExtra("path", substring.substring(substring.indexOf("news/") + 5));
        holder.getAdapter().context.startActivity(intent);
    }
}
