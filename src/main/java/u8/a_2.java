package u8;

import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;
import kotlinx.coroutines.DebugStringsKt;

import java.io.Serializable;
import java.util.Objects;

public abstract class a_2 implements KCallable, Serializable {

    public transient KCallable r;

    public final Object s;
    public final Class t;
    public final String u;
    public final String v;
    public final boolean w;

    // Marker receiver used when no receiver is bound.
    public static final class a_3 implements Serializable {

        public static final a_3 r = new a_3();

    }

    /**
     * Binds the shared marker receiver and sets no owner, so c() returns null.
     */
    public a_2() {
        a_3 noReceiver = a_3.r;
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
    public a_2(Object receiver, boolean topLevel) {
        this.s = receiver;
        this.t = DebugStringsKt.class;
        this.u = "classSimpleName";
        this.v = "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;";
        this.w = topLevel;
    }


    public abstract KCallable b();

    /**
     * Returns null when there is no owner. When w is true the owner is wrapped directly in e_2,
     * otherwise it is resolved through h_2.a.
     */
    public final KDeclarationContainer c() {
        Class owner = this.t;
        if (owner == null) {
            return null;
        }
        if (this.w) {
            Objects.requireNonNull(h_2.a);
            return new e_2(owner);
        }
        return h_2.a(owner);
    }

}
