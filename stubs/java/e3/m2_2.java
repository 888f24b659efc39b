package e3;

/** Stand-in for the Google Mobile Ads start-up listener handed to the ads service (n2_2.f.v1). */
public final class m2_2 {
    public m2_2(n2_2 settings) {
    }
}
