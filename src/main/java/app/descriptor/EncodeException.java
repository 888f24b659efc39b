/*
 * An unchecked exception raised when an item cannot be encoded; it carries only a message.
 */
package app.descriptor;

/** An item could not be encoded. */
public final class EncodeException extends RuntimeException {
    public EncodeException(String message) {
        super(message);
    }
}
