package b6;

/**
 * Stand-in for Play Core's AppUpdateInfo under its obfuscated name: a availability, b install
 * status.
 */
public final class a_2 {
    public final int a;
    public final int b;

    public a_2(int availability, int installStatus) {
        a = availability;
        b = installStatus;
    }

    /** Non-null when an update with these options may start: when one is available. */
    public Object a(c_2 options) {
        return a == 2 ? options : null;
    }
}
