/* Stands in for Kotlin's Intrinsics (kotlin.jvm.internal) under its obfuscated name: the null checks compiled code calls. */
package g3;

public final class g0_2 {
    private g0_2() {
    }

    /** Null-safe equality. */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Checks that the value of a Java call, written as expression, is not null. */
    public static void e(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Checks that the non-null parameter named name got a value. */
    public static void f(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
