/*
 * Checks equality, hash codes, toString and invoke of ClassSimpleNameReference and
 * PackageReference, and that a Lambda subclass prints as its Function0 type.
 */
package u8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import e9.ClassSimpleNameReference;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReferencesTest {
    /**
     * Answer exists only for the toString check; the value of invoke is never asserted.
     */
    static final class Answer extends Lambda<String> implements Function0<String> {
        @Override public String invoke() { return "42"; }
    }

    @Test public void propertyReferenceIdentityAndText() {
        ClassSimpleNameReference onText = new ClassSimpleNameReference("text");
        assertEquals(onText, new ClassSimpleNameReference("text"));
        // Different arguments give equal hash codes, so the hash ignores the constructor argument
        // while equals does not.
        assertEquals(onText.hashCode(), new ClassSimpleNameReference("other").hashCode());
        assertNotEquals(onText, new ClassSimpleNameReference("other"));
        assertEquals("property classSimpleName (Kotlin reflection is not available)", onText.toString());
        // invoke gives the simple class name of the argument: "text" is a String, and 7 boxes to
        // Integer.
        assertEquals("String", onText.invoke());
        assertEquals("Integer", new ClassSimpleNameReference(7).invoke());
    }

    @Test public void classWrapperAndLambdaText() {
        assertEquals(new PackageReference(String.class), new PackageReference(String.class));
        assertNotEquals(new PackageReference(String.class), new PackageReference(Integer.class));
        assertEquals("class java.lang.String (Kotlin reflection is not available)", new PackageReference(String.class).toString());
        assertEquals("Function0<java.lang.String>", new Answer().toString());
    }
}
