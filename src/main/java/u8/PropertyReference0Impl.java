/*
 * A zero-argument property reference whose invoke() returns the simple class name of its receiver
 * through DebugStringsKt, and which serves as its own reflected form.
 */
package u8;

import kotlinx.coroutines.DebugStringsKt;

import e9.ClassSimpleNameReference;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KCallable;

import java.util.Objects;

public class PropertyReference0Impl extends PropertyReference implements Function0 {
    public PropertyReference0Impl(Object receiver) {
        super(receiver);
    }

    @Override
    public final Object invoke() {
        return DebugStringsKt.getClassSimpleName(((ClassSimpleNameReference) this).receiver);
    }

    @Override
    public final KCallable computeReflected() {
        Objects.requireNonNull(Reflection.factory);
        // Returning this sends PropertyReference.toString to its fixed "not available" text
        // instead of recursing.
        return this;
    }

}
