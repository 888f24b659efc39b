/*
 * Abstract base for a reflective reference to a callable, holding its receiver, owner class, name
 * and JVM signature. Subclasses supply computeReflected, and reflected is transient, so it is not
 * serialized and starts null after deserialization. getOwner turns the owner class into a
 * declaration container, choosing a package wrapper or a class lookup by isTopLevel.
 */
package u8;

import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;
import kotlinx.coroutines.DebugStringsKt;

import java.io.Serializable;
import java.util.Objects;

public abstract class CallableReference implements KCallable, Serializable {

    public transient KCallable reflected;

    /**
     * Holds NoReceiver.INSTANCE when built by the no-argument constructor.
     */
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    // Marker receiver used when no receiver is bound.
    public static final class NoReceiver implements Serializable {

        /**
         * A single shared instance, so an unbound receiver can be recognised by identity.
         */
        public static final NoReceiver INSTANCE = new NoReceiver();

    }

    /**
     * Binds the shared marker receiver and sets no owner, so getOwner() returns null.
     */
    public CallableReference() {
        this.receiver = NoReceiver.INSTANCE;
        this.owner = null;
        this.name = null;
        this.signature = null;
        this.isTopLevel = false;
    }

    /**
     * The owner, name and signature are fixed to DebugStringsKt's "classSimpleName". Only the
     * receiver and isTopLevel come from the caller.
     */
    public CallableReference(Object receiver, boolean topLevel) {
        this.receiver = receiver;
        this.owner = DebugStringsKt.class;
        this.name = "classSimpleName";
        this.signature = "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;";
        this.isTopLevel = topLevel;
    }


    public abstract KCallable computeReflected();

    /**
     * Returns null when there is no owner. When isTopLevel is true the owner is wrapped directly in
     * PackageReference, otherwise it is resolved through Reflection.getOrCreateKotlinClass.
     */
    public final KDeclarationContainer getOwner() {
        Class owner = this.owner;
        if (owner == null) {
            return null;
        }
        if (this.isTopLevel) {
            // Throws NullPointerException when Reflection.factory is null, before any wrapper is
            // built.
            Objects.requireNonNull(Reflection.factory);
            return new PackageReference(owner);
        }
        return Reflection.getOrCreateKotlinClass(owner);
    }

}
