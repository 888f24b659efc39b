package b6;

/**
 * Stand-in for Play Core's AppUpdateOptions under its obfuscated name: c() gives the default
 * options.
 */
public final class c_2 {
    public static c_2 c() {
        return new c_2();
    }
}
