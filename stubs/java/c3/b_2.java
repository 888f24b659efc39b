package c3;

/**
 * Stand-in for the Google Mobile Ads OnInitializationCompleteListener under its obfuscated name.
 */
public interface b_2 {
    void a();
}
