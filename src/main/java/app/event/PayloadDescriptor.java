/*
 * Pairs payload bytes with their type. The array is stored as given, so later changes to it show
 * here.
 */
package app.event;

import app.format.TextValue;

/** An event's payload bytes and their type. */
public final class PayloadDescriptor {

    public final TextValue type;
    public final byte[] bytes;

    public PayloadDescriptor(TextValue type, byte[] bytes) {
        this.type = type;
        this.bytes = bytes;
    }
}
