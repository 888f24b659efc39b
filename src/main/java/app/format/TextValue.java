/*
 * Immutable wrapper around one string, used for example as a payload type name.
 */
package app.format;

/** A name, such as a payload type. */
public final class TextValue {

    public final String value;

    public TextValue(String value) {
        this.value = value;
    }
}
