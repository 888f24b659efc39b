package u8;

import kotlin.reflect.KDeclarationContainer;

/**
 * Entry to reflection without a reflection library: a is the factory instance, and a(Class) wraps
 * a class as a plain container.
 */
public final class Reflection {

    public static final Reflection a = new Reflection();

    public static KDeclarationContainer a(Class jClass) {
        return new PackageReference(jClass);
    }
}
