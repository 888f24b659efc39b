package u8;

import kotlin.reflect.KDeclarationContainer;

/**
 * A declaration container backed by a Java class.
 */
public interface b_2 extends KDeclarationContainer {
    Class<?> a();
}
