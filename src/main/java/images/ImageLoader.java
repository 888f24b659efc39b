package images;

import com.squareup.picasso.Picasso;

/**
 * Loads images into views; each request is handed on to Picasso's shared instance. Also stands
 * for imaging.ImageLoader.
 */
public final class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public ImageRequest load(String url) {
        return new ImageRequest(Picasso.get().load(url));
    }
}
