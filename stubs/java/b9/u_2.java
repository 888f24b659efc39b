/* Stands in for the Kotlin file class (obfuscated b9.u_2) that declares the extension property classSimpleName. */
package b9;

public final class u_2 {
    private u_2() {
    }

    /** The receiver's simple class name. */
    public static String c(Object receiver) {
        return receiver.getClass().getSimpleName();
    }
}
