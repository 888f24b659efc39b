package images;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

/**
 * One image request of ImageLoader: the placeholder shown until the image comes, and the view it
 * goes into. Also stands for imaging.ImageRequest.
 */
public final class ImageRequest {

    private final RequestCreator request;

    ImageRequest(RequestCreator request) {
        this.request = request;
    }

    public ImageRequest placeholder(int drawableId) {
        request.placeholder(drawableId);
        return this;
    }

    public void into(ImageView target, Callback callback) {
        request.into(target, callback);
    }
}
