package e3;

/**
 * Stand-in for the Google Mobile Ads client singleton under its obfuscated name: d is the
 * instance, c its flag reader; every flag reads false.
 */
public final class o_2 {
    public static final o_2 d = new o_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }
}
