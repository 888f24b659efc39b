/*
 * Does the same as NewsCardClickListener, but for rows bound through NewsCardViewHolder: it starts
 * NewsActivity with the URL part between "news/" and the last "/" as "path".
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.dalvelix.worldcup.Activity.NewsActivity;
import com.dalvelix.worldcup.NewsModels.Articles;

public class NewsOpenListener implements View.OnClickListener {

    public final NewsAdapter.NewsCardViewHolder holder;
    public final Articles article;

    public NewsOpenListener(NewsAdapter.NewsCardViewHolder holder, Articles article) {

        this.holder = holder;
        this.article = article;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(this.holder.adapter().context, NewsActivity.class);
        String S = article.url.substring(0, article.url.lastIndexOf("/"));
        // If the URL lacks "news/", indexOf gives -1, so the kept text starts at index 4.
        intent.putExtra("path", S.substring(S.indexOf("news/") + 5));
        holder.adapter().context.startActivity(intent);
    }
}
