package h4;

/**
 * Stand-in for two Google Mobile Ads switches under their obfuscated name: both off, so start-up
 * runs on the calling thread.
 */
public final class hs {
    public static final hs a = new hs();
    public static final hs b = new hs();

    public Object e() {
        return Boolean.FALSE;
    }
}
