package u8;

import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;
import kotlinx.coroutines.DebugStringsKt;

import java.io.Serializable;
import java.util.Objects;

public abstract class CallableReference implements KCallable, Serializable {

    public transient KCallable r;

    public final Object s;
    public final Class t;
    public final String u;
    public final String v;
    public final boolean w;

    // Marker receiver used when no receiver is bound.
    public static final class NoReceiver implements Serializable {

        public static final NoReceiver r = new NoReceiver();

    }

    /**
     * Binds the shared marker receiver and sets no owner, so c() returns null.
     */
    public CallableReference() {
        NoReceiver noReceiver = NoReceiver.r;
        this.s = noReceiver;
        this.t = null;
        this.u = null;
        this.v = null;
        this.w = false;
    }

    /**
     * The owner, name and signature are fixed to DebugStringsKt's "classSimpleName". Only the
     * receiver and w come from the caller.
     */
    public CallableReference(Object receiver, boolean topLevel) {
        this.s = receiver;
        this.t = DebugStringsKt.class;
        this.u = "classSimpleName";
        this.v = "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;";
        this.w = topLevel;
    }


    public abstract KCallable b();

    /**
     * Returns null when there is no owner. When w is true the owner is wrapped directly in
     * PackageReference, otherwise it is resolved through Reflection.a.
     */
    public final KDeclarationContainer c() {
        Class owner = this.t;
        if (owner == null) {
            return null;
        }
        if (this.w) {
            Objects.requireNonNull(Reflection.a);
            return new PackageReference(owner);
        }
        return Reflection.a(owner);
    }

}
