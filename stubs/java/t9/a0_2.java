package t9;

/**
 * Stand-in for Retrofit's Response under its obfuscated name: a() is isSuccessful, b the parsed
 * body (null on an HTTP error), a the raw answer whose u is the HTTP status message.
 */
public final class a0_2<T> {
    /** Stands in for the raw OkHttp response; only its message is read. */
    public static final class Raw {
        public final int code;
        public final String u;

        Raw(int code, String u) {
            this.code = code;
            this.u = u;
        }
    }

    public final Raw a;
    public final T b;

    a0_2(Raw a, T b) {
        this.a = a;
        this.b = b;
    }

    public boolean a() {
        return a.code >= 200 && a.code < 300;
    }
}
