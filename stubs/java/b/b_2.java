/* Stands in for a small compiler-outlined helper (obfuscated b.b_2): starts a string. */
package b;

public final class b_2 {
    private b_2() {
    }

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
