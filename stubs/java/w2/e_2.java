package w2;

/**
 * Stand-in for the Google Mobile Ads AdRequest under its obfuscated name: the same as
 * ads.AdRequest.
 */
public class e_2 extends ads.AdRequest {
    public e_2(a_2 builder) {
        super(builder);
    }

    /** AdRequest.Builder under its obfuscated name. */
    public static class a_2 extends ads.AdRequest.Builder {
    }
}
