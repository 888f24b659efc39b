/*
 * Checks that FieldDescriptor acts as a value key, with equality and hash taken from its name and
 * properties and a readable toString, and that FallbackEncoder fails with an EncodeException
 * naming the class of the object.
 */
package app.descriptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import app.encoding.FallbackEncoder;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncodersTest {
    @Test public void fieldDescriptorIsAValueKey() {
        FieldDescriptor name = FieldDescriptor.of("name");
        assertEquals(name, FieldDescriptor.of("name"));
        assertEquals(name.hashCode(), FieldDescriptor.of("name").hashCode());
        assertNotEquals(name, FieldDescriptor.of("id"));
        // Properties are keyed by class, and a descriptor with properties differs from a bare one
        // that has the same name.
        FieldDescriptor tagged = new FieldDescriptor("name", Map.of(String.class, "tag"));
        assertNotEquals(name, tagged);
        // toString lists the property values, not their class keys.
        assertEquals("FieldDescriptor{name=name, properties=[tag]}", tagged.toString());
    }

    @Test public void fallbackEncoderNamesTheType() {
        try {
            // The message is built only from the value's class, so the null second argument is
            // never used here.
            FallbackEncoder.INSTANCE.encode(new StringBuilder(), null);
            fail();
        } catch (EncodeException e) {
            assertEquals("Couldn't find encoder for type java.lang.StringBuilder", e.getMessage());
        }
    }
}
