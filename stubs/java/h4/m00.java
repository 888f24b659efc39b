package h4;

/** Stand-in for the Google Mobile Ads adapter registry handed to the ads service; it holds none. */
public final class m00 {
}
