/*
 * Base for lambdas whose toString names the function interface they implement, with the Kotlin
 * functions package removed.
 */
package u8;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

public abstract class Lambda<R> implements Serializable {
    @Override
    public final String toString() {

        // Throws NullPointerException when Reflection.factory is null, before the name is read.
        Objects.requireNonNull(Reflection.factory);
        // Index 0 requires the subclass to implement at least one interface.
        String name = getClass().getGenericInterfaces()[0].toString();
        // "kotlin.jvm.functions." has 21 characters, so "kotlin.jvm.functions.Function0<...>"
        // becomes "Function0<...>".
        if (name.startsWith("kotlin.jvm.functions.")) {
            name = name.substring(21);
        }
        // Asserts that name is non-null; the label names the expression in the error message.
        Intrinsics.checkNotNullExpressionValue(name, "renderLambdaToString(this)");
        return name;
    }
}
