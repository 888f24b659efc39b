/*
 * Minimal declaration container for a class, used when Kotlin reflection is unavailable, and its
 * text says so.
 */
package u8;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Java Class. Equality and hash depend only on that class, so two wrappers of the same
 * class are equal.
 */
public final class PackageReference implements ClassBasedDeclarationContainer {

    public final Class<?> jClass;

    public PackageReference(Class jClass) {
        // Rejects a null class at construction, so hashCode and toString never see null.
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class<?> getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        // Another PackageReference over the same class is equal; any other type, including a bare
        // Class, is not.
        return (obj instanceof PackageReference) && Intrinsics.areEqual(this.jClass, ((PackageReference) obj).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
