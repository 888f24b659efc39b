package j8;

import com.squareup.picasso.Picasso;

/**
 * Stands in for com.squareup.picasso.Picasso under its obfuscated name: d() is get() and e(url)
 * load(url); it hands on to the real Picasso's instance.
 */
public final class s_2 {

    private static final s_2 INSTANCE = new s_2();

    private s_2() {
    }

    public static s_2 d() {
        return INSTANCE;
    }

    public w_2 e(String path) {
        return new w_2(Picasso.get().load(path));
    }
}
