/*
 * Shows news articles in a RecyclerView and picks one of three row types for each position.
 * getItemViewType gives each position its type, onCreateViewHolder turns the type into a holder
 * and layout, and onBindViewHolder fills type 0 rows itself and passes types 1 and 2 to
 * ArticleViewHolder.bindArticle. Both bind paths format the publish time with DateFormatter, load
 * an image through Picasso with a ball placeholder and attach a click listener that holds the
 * row's article. The adapter keeps the list it was given and reads it on every call.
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

/**
 * Lists articles in three row layouts, one article per position.
 */
public final class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter holds this list by reference, so getItemCount and binding always follow its
     * current contents.
     */
    public ArrayList<Articles> articles;
    public Context context;

    public NewsListAdapter(Context context, ArrayList<Articles> articles) {
        this.context = context;
        this.articles = articles;
    }

    @Override
    public int getItemViewType(int i) {
        // Positions 8, 17, 26, … are type 1, other multiples of five (0, 5, 10, …) are type 2, and
        // the rest are type 0. Position 35 is type 1 because this test comes first.
        if ((i + 1) % 9 == 0) {
            return 1;
        }
        return i % 5 == 0 ? 2 : 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Stays null only for a view type other than 0, 1 or 2, which getItemViewType never
        // returns.
        RecyclerView.ViewHolder viewHolder = null;
        // Inflates with the adapter's context. Passing attachToRoot false below leaves the
        // RecyclerView to add each row view itself.
        LayoutInflater inflater = LayoutInflater.from(this.context);
        if (i == 0) {
            return new HeadlineViewHolder(inflater.inflate(R.layout.newslist1, viewGroup, false));
        }
        if (i == 2) {
            return new ArticleViewHolder(inflater.inflate(R.layout.newslist2, viewGroup, false));
        }

        if (i == 1) {
            // Type 1 uses the headline layout with an ArticleViewHolder, so it is bound by
            // bindArticle like type 2.
            viewHolder = new ArticleViewHolder(inflater.inflate(R.layout.newslist1, viewGroup, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The type comes from the holder, not from i, so each cast below matches the class that
        // onCreateViewHolder built for that type.
        int viewType = viewHolder.getItemViewType();
        if (viewType == 0) {
            HeadlineViewHolder headlineViewHolder = (HeadlineViewHolder) viewHolder;
            // The position must still be within the list, because get throws otherwise.
            Articles article = this.articles.get(i);
            headlineViewHolder.titleText.setText(article.title);
            DateFormatter dateFormatter = new DateFormatter();
            // Keeps the text before "+", dropping the offset. A timestamp without "+" makes
            // indexOf -1, and substring then throws uncaught.
            headlineViewHolder.publishedText.setText(dateFormatter.format(article.publishedAt.substring(0, article.publishedAt.indexOf("+"))));
            RequestCreator imageRequest;
            // An empty gallery URL selects the fixed fallback image; otherwise the thumbnail URL
            // is loaded.
            if (article.mainMedia.gallery.url.equals("")) {
                imageRequest = Picasso.get().load("https://media.example/wp-content/uploads/2022/02/breaking-news.jpg");
            } else {
                imageRequest = Picasso.get().load(article.mainMedia.thumbnail.url);
            }
            // The placeholder is shown while the download runs.
            imageRequest.placeholder(R.drawable.ic_ball);
            // With a null callback, success or failure of the load is not reported back.
            imageRequest.into(headlineViewHolder.articleImage, null);
            // Each bind makes a new listener around this row's article, so a recycled holder opens
            // the article it now shows.
            headlineViewHolder.clickLayout.setOnClickListener(new NewsItemClickListener(headlineViewHolder, article));
        } else if (viewType == 2 || viewType == 1) {
            // Type 1 holders are also ArticleViewHolders, so this cast holds for both types.
            ArticleViewHolder.bindArticle((ArticleViewHolder) viewHolder, this.articles.get(i));
        }
    }

    @Override
    public int getItemCount() {
        return this.articles.size();
    }

    /**
     * Holder for type 0 rows. It finds its four views once, when it is created, so each bind only
     * sets their content.
     */
    public final class HeadlineViewHolder extends RecyclerView.ViewHolder {
        public ImageView articleImage;
        public LinearLayout clickLayout;
        public TextView publishedText;
        public TextView titleText;

        public HeadlineViewHolder(View view) {
            super(view);
            articleImage = view.findViewById(R.id.image);
            titleText = view.findViewById(R.id.Title);
            publishedText = view.findViewById(R.id.Pub);
            clickLayout = view.findViewById(R.id.newsClick);
        }

        /**
         * Gives click listeners the enclosing adapter's context.
         */
        NewsListAdapter getAdapter() {
            return NewsListAdapter.this;
        }
    }

    /**
     * Holder for types 1 and 2. It looks up the same ids as HeadlineViewHolder, so newslist1 and
     * newslist2 must both define image, Title, Pub and newsClick.
     */
    public final class ArticleViewHolder extends RecyclerView.ViewHolder {
        public ImageView articleImage;
        public LinearLayout clickLayout;
        public TextView publishedText;
        public TextView titleText;

        public ArticleViewHolder(View view) {
            super(view);
            articleImage = view.findViewById(R.id.image);
            titleText = view.findViewById(R.id.Title);
            publishedText = view.findViewById(R.id.Pub);
            clickLayout = view.findViewById(R.id.newsClick);
        }

        NewsListAdapter getAdapter() {
            return NewsListAdapter.this;
        }

        /**
         * Binds type 1 and type 2 rows; unlike headlines, these load the gallery URL.
         */
        public static void bindArticle(ArticleViewHolder viewHolder, Articles article) {

            // Reads the title through getTitle(), whereas headline rows read the title field.
            viewHolder.titleText.setText(article.getTitle());
            DateFormatter dateFormatter = new DateFormatter();
            viewHolder.publishedText.setText(dateFormatter.format(article.publishedAt.substring(0, article.publishedAt.indexOf("+"))));
            RequestCreator imageRequest;
            if (article.mainMedia.gallery.url.equals("")) {
                imageRequest = Picasso.get().load("https://media.example/wp-content/uploads/2022/02/breaking-news.jpg");
            } else {
                imageRequest = Picasso.get().load(article.mainMedia.gallery.url);
            }
            imageRequest.placeholder(R.drawable.ic_ball);
            imageRequest.into(viewHolder.articleImage, null);
            // These rows get NewsListClickListener, a different listener class from the
            // NewsItemClickListener on headline rows.
            viewHolder.clickLayout.setOnClickListener(new NewsListClickListener(viewHolder, article));
        }
    }
}
