package androidx.fragment.app;

/**
 * Stand-in for the Google Mobile Ads FullScreenContentCallback (the package name is the
 * obfuscator's): o = dismissed, q = failed to show, s = shown.
 */
public abstract class u_2 {
    public abstract void o();

    public abstract void q();

    public abstract void s();
}
