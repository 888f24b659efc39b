package u8;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class PropertyReference extends CallableReference implements KProperty {

    public PropertyReference() {
    }

    public PropertyReference(Object receiver) {
        // Passing true makes c() wrap the owner in PackageReference directly.
        super(receiver, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two PropertyReference instances are equal when owner, name, signature and receiver all
        // match. Any other KProperty is compared with the cached result of b().
        if (obj instanceof PropertyReference) {
            PropertyReference other = (PropertyReference) obj;
            return c().equals(other.c()) && this.u.equals(other.u) && this.v.equals(other.v) && Intrinsics.areEqual(this.s, other.s);
        } else if (obj instanceof KProperty) {
            // Lazily compute and cache the reflected form.
            KCallable reflected = this.r;
            if (reflected == null) {
                reflected = b();
                this.r = reflected;
            }
            return obj.equals(reflected);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Built from name, signature and owner but not the receiver. Objects that are equal
        // therefore still hash alike.
        return this.v.hashCode() + (c().hashCode() * 31 + this.u.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        KCallable reflected = this.r;
        if (reflected == null) {
            reflected = b();
            this.r = reflected;
        }
        // When b() returned this, calling its toString would recurse, so fixed text with the name
        // is used instead.
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + this.u + " (Kotlin reflection is not available)";
    }
}
