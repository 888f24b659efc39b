package j8;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

/**
 * Stands in for com.squareup.picasso.RequestCreator under its obfuscated name: c is placeholder,
 * b is into; it hands on to the real RequestCreator.
 */
public final class w_2 {

    private final RequestCreator request;

    w_2(RequestCreator request) {
        this.request = request;
    }

    public w_2 c(int placeholderResId) {
        request.placeholder(placeholderResId);
        return this;
    }

    public void b(ImageView target, Callback callback) {
        request.into(target, callback);
    }
}
