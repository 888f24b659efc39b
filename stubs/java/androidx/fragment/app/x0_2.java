package androidx.fragment.app;

/**
 * Stands in for two small compiler-made helpers that the build of the fragment library holds
 * (obfuscated name): a string concatenation and a read of the host activity's preferences.
 */
public final class x0_2 {

    private x0_2() {
    }

    public static String f(String a, String b) {
        return a + b;
    }

    public static String g(Fragment fragment, String file, int mode, String key, String defaultValue) {
        return fragment.requireActivity().getSharedPreferences(file, mode).getString(key, defaultValue);
    }
}
