/*
 * Encoder of last resort that handles no type: encode always throws an EncodeException naming the
 * item's canonical class.
 */
package app.encoding;

import app.descriptor.EncodeException;
import app.descriptor.Encoder;

public final class FallbackEncoder implements Encoder {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    @Override
    public void encode(Object item, Object context) {
        throw new EncodeException("Couldn't find encoder for type " + item.getClass().getCanonicalName());
    }
}
