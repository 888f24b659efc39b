/*
 * Holds the shared logic for property references: equality, hashing and text all go through the
 * owner, name, signature and receiver inherited from CallableReference. equals and toString share
 * one cache, the reflected field, filled on first use from the computeReflected() each subclass
 * supplies. After that call, both methods reuse the cached value.
 */
package u8;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class PropertyReference extends CallableReference implements KProperty {

    public PropertyReference() {
    }

    public PropertyReference(Object receiver) {
        // Passing true makes getOwner() wrap the owner in PackageReference directly.
        super(receiver, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two PropertyReference instances are equal when owner, name, signature and receiver all
        // match. Any other KProperty is compared with the cached result of computeReflected().
        if (obj instanceof PropertyReference) {
            PropertyReference other = (PropertyReference) obj;
            // name and signature are dereferenced directly and must be non-null; only the receiver
            // is compared null-safely through Intrinsics.areEqual.
            return getOwner().equals(other.getOwner()) && this.name.equals(other.name) && this.signature.equals(other.signature) && Intrinsics.areEqual(this.receiver, other.receiver);
        } else if (obj instanceof KProperty) {
            // Lazily compute and cache the reflected form.
            KCallable reflected = this.reflected;
            if (reflected == null) {
                reflected = computeReflected();
                this.reflected = reflected;
            }
            // The other property decides the outcome by comparing itself against this reference's
            // reflected form.
            return obj.equals(reflected);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Built from name, signature and owner but not the receiver. Objects that are equal
        // therefore still hash alike.
        return this.signature.hashCode() + (getOwner().hashCode() * 31 + this.name.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        KCallable reflected = this.reflected;
        if (reflected == null) {
            reflected = computeReflected();
            this.reflected = reflected;
        }
        // When computeReflected() returned this, calling its toString would recurse, so fixed text
        // with the name is used instead.
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + this.name + " (Kotlin reflection is not available)";
    }
}
