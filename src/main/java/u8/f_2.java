package u8;

import kotlinx.coroutines.DebugStringsKt;

import e9.ClassSimpleNameReference;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KCallable;

import java.util.Objects;

public class f_2 extends g_2 implements Function0 {
    public f_2(Object receiver) {
        super(receiver);
    }

    @Override
    public final Object invoke() {
        return DebugStringsKt.getClassSimpleName(((ClassSimpleNameReference) this).s);
    }

    @Override
    public final KCallable b() {
        Objects.requireNonNull(h_2.a);
        return this;
    }

}
