package u8;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Java Class. Equality and hash depend only on that class, so two wrappers of the same
 * class are equal.
 */
public final class e_2 implements b_2 {

    public final Class<?> a;

    public e_2(Class jClass) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.a = jClass;
    }

    @Override
    public final Class<?> a() {
        return this.a;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof e_2) && Intrinsics.areEqual(this.a, ((e_2) obj).a);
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
