/* Stands in for a small compiler-outlined helper (obfuscated h1.e_2): one step of a hash. */
package h1;

public final class e_2 {
    private e_2() {
    }

    /** (hash + text's hash) * multiplier. */
    public static int a(String text, int hash, int multiplier) {
        return (hash + text.hashCode()) * multiplier;
    }
}
