package helpers;

/**
 * Appends a number and a suffix to the text begun in builder.
 */
public final class StatFormatter {

    private StatFormatter() {
    }

    public static String concat(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
