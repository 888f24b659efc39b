package util;

public final class TextBuilder {

    private TextBuilder() {
    }

    /** A builder holding text, to which the caller appends the rest. */
    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }
}
