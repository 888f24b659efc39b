package u8;

import kotlin.reflect.KDeclarationContainer;

/**
 * Entry to reflection without a reflection library: a is the factory instance, and a(Class) wraps
 * a class as a plain container.
 */
public final class h_2 {

    public static final h_2 a = new h_2();

    public static KDeclarationContainer a(Class jClass) {
        return new e_2(jClass);
    }
}
