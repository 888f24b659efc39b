package u8;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Java Class. Equality and hash depend only on that class, so two wrappers of the same
 * class are equal.
 */
public final class PackageReference implements ClassBasedDeclarationContainer {

    public final Class<?> a;

    public PackageReference(Class jClass) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.a = jClass;
    }

    @Override
    public final Class<?> a() {
        return this.a;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackageReference) && Intrinsics.areEqual(this.a, ((PackageReference) obj).a);
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        return this.a.toString() + " (Kotlin reflection is not available)";
    }
}
