/*
 * Shows up to four news articles in a RecyclerView, each row with a title, a reformatted publish
 * time and an image loaded by Picasso. getItemViewType picks the row type, onCreateViewHolder
 * inflates the layout for that type, and onBindViewHolder fills the row from the articles list.
 * Both holder classes are inner classes, so a click listener given a holder reaches this adapter's
 * context through adapter() and opens the article screen. The list is read again on every bind.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.shape.DateFormatter;

import com.dalvelix.worldcup.NewsModels.Articles;
import com.dalvelix.worldcup.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Read at bind time, so changes to this list appear only once the RecyclerView rebinds its
     * rows.
     */
    public ArrayList<Articles> articles;

    public NewsAdapter(Context context, ArrayList<Articles> articles) {
        this.context = context;
        this.articles = articles;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // position / 9 is integer division and already whole, so Math.round changes nothing.
        // Positions 0 to 8 stay the same, 9 becomes 8 and 18 becomes 16. With at most four rows,
        // every index here stays unchanged.
        position = position - Math.round(position / 9);

        if (holder.getItemViewType() == 0) {
            NewsCardViewHolder viewHolder = (NewsCardViewHolder) holder;
            Articles article = articles.get(position);
            viewHolder.title.setText(article.title);
            // Everything from the first "+" on is cut off before formatting, so a timestamp ending
            // in +00:00 is formatted without its offset. A value with no "+" makes indexOf return
            // -1, and substring then throws.
            viewHolder.published.setText(new DateFormatter().format(article.publishedAt.substring(0, article.publishedAt.indexOf("+"))));
            RequestCreator imageRequest;

            // An empty gallery URL selects the fixed fallback image. Otherwise this row loads the
            // article's thumbnail URL, not the gallery one.
            if (article.mainMedia.gallery.url.equals("")) {
                imageRequest = Picasso.get()
                        .load("https://media.example/uploads/news-fallback.jpg");

            } else {
                imageRequest = Picasso.get()
                        .load(article.mainMedia.thumbnail.url);

            }
            // ic_ball shows until the download finishes. into gets no callback, so a failed load
            // is not reported here.
            imageRequest.placeholder(R.drawable.ic_ball);
            imageRequest.into(viewHolder.image, null);
            // Each bind sets a new listener, replacing the one left by the article this recycled
            // row showed before.
            viewHolder.clickArea.setOnClickListener(new NewsOpenListener(viewHolder, article));
        } else if (holder.getItemViewType() == 2 || holder.getItemViewType() == 1) {
            NewsViewHolder viewHolder = (NewsViewHolder) holder;
            NewsViewHolder.bind(viewHolder, articles.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Caps the list at four rows. An empty list gives zero rows and no binds.
        return Math.min(articles.size(), 4);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row is type 2, so onCreateViewHolder always inflates newslist2 into a
        // NewsViewHolder and onBindViewHolder always takes the bind branch.
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(context);

        // Types 0 and 1 both use newslist1 but different holder classes. Any other type leaves
        // holder null.
        if (viewType == 0) {
            holder = new NewsCardViewHolder(inflater.inflate(R.layout.newslist1, parent, false));
        } else if (viewType == 2) {
            holder = new NewsViewHolder(inflater.inflate(R.layout.newslist2, parent, false));
        } else if (viewType == 1) {
            holder = new NewsViewHolder(inflater.inflate(R.layout.newslist1, parent, false));
        }

        return holder;
    }


    public final class NewsCardViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title;
        public TextView published;
        public LinearLayout clickArea;

        public NewsCardViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.Title);
            published = itemView.findViewById(R.id.Pub);
            clickArea = itemView.findViewById(R.id.newsClick);
        }

        /**
         * Lets a click listener reach the adapter that created this row, and through it the
         * context.
         */
        NewsAdapter adapter() {
            return NewsAdapter.this;
        }
    }

    public final class NewsViewHolder extends RecyclerView.ViewHolder {

            public ImageView image;
            public TextView title;
            public TextView published;
            public LinearLayout clickArea;

            public NewsViewHolder(View view) {
                super(view);
                image = view.findViewById(R.id.image);
                title = view.findViewById(R.id.Title);
                published = view.findViewById(R.id.Pub);
                clickArea = view.findViewById(R.id.newsClick);
            }

            NewsAdapter adapter() {
                return NewsAdapter.this;
            }

            /**
             * Works like the type 0 branch of onBindViewHolder, except that a non-empty gallery
             * URL is also the one loaded, and taps go to NewsCardClickListener.
             */
            public static void bind(NewsViewHolder viewHolder, Articles article) {

                viewHolder.title.setText(article.getTitle());
                viewHolder.published.setText(new DateFormatter().format(article.publishedAt.substring(0, article.publishedAt.indexOf("+"))));
                RequestCreator imageRequest;

                if (article.mainMedia.gallery.url.equals("")) {
                    imageRequest = Picasso.get()
                            .load("https://media.example/uploads/news-fallback.jpg");

                } else {
                    imageRequest = Picasso.get()
                            .load(article.mainMedia.gallery.url);

                }
                imageRequest.placeholder(R.drawable.ic_ball);
                imageRequest.into(viewHolder.image, null);

                viewHolder.clickArea.setOnClickListener(new NewsCardClickListener(viewHolder, article));

            }
    }
}
