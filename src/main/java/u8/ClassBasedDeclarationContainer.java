/*
 * Single accessor exposing the Java class behind a declaration container.
 */
package u8;

import kotlin.reflect.KDeclarationContainer;

/**
 * A declaration container backed by a Java class.
 */
public interface ClassBasedDeclarationContainer extends KDeclarationContainer {
    Class<?> getJClass();
}
