package util;

public final class UrlBuilder {

    private UrlBuilder() {
    }

    /** A builder holding text, to which the caller appends the rest. */
    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }

    /** The same as start; also stands for helpers.UrlBuilder.base. */
    public static StringBuilder base(String text) {
        return start(text);
    }

    /** The same as start. */
    public static StringBuilder create(String text) {
        return start(text);
    }
}
