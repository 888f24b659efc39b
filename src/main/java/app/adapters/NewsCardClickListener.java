/*
 * Opens NewsActivity when a row bound by NewsViewHolder.bind is tapped, passing under "path" the
 * part of the URL between "news/" and the last "/". The holder only supplies the context.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.dalvelix.worldcup.Activity.NewsActivity;
import com.dalvelix.worldcup.NewsModels.Articles;

public class NewsCardClickListener implements View.OnClickListener {

    public final NewsAdapter.NewsViewHolder holder;
    public final Articles article;

    public NewsCardClickListener(NewsAdapter.NewsViewHolder holder, Articles article) {

        this.holder = holder;
        this.article = article;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(this.holder.adapter().context, NewsActivity.class);
        // For a/news/42/title, this cut gives a/news/42 and the next line gives 42.
        String S = article.url.substring(0, article.url.lastIndexOf("/"));
        intent.putExtra("path", S.substring(S.indexOf("news/") + 5));
        holder.adapter().context.startActivity(intent);
    }
}
