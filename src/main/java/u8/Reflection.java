/*
 * Supplies the factory instance that PropertyReference0Impl checks for non-null, and wraps Java
 * classes as PackageReference containers.
 */
package u8;

import kotlin.reflect.KDeclarationContainer;

/**
 * Entry to reflection without a reflection library: factory is the factory instance, and
 * getOrCreateKotlinClass(Class) wraps a class as a plain container.
 */
public final class Reflection {

    public static final Reflection factory = new Reflection();

    public static KDeclarationContainer getOrCreateKotlinClass(Class jClass) {
        // Each call builds a new wrapper; nothing is cached.
        return new PackageReference(jClass);
    }
}
