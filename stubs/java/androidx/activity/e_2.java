/* Stands in for a small compiler-outlined helper (obfuscated androidx.activity.e_2, not part of androidx.activity): ends a string. */
package androidx.activity;

public final class e_2 {
    private e_2() {
    }

    /** Appends first and second to builder and returns its text. */
    public static String d(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
