package w2;

/**
 * Stand-in for the Google Mobile Ads LoadAdError under its obfuscated name: the same as
 * ads.LoadAdError.
 */
public class i_2 extends ads.LoadAdError {
}
