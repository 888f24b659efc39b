/*
 * A single-method contract for writing an item into an encoding context, where both the item and
 * the context are untyped Objects.
 */
package app.descriptor;

/** Writes an item into an encoding context. */
public interface Encoder {
    void encode(Object item, Object context);
}
