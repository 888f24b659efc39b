/* Stands in for Kotlin's KDeclarationContainer (kotlin.reflect): a class or file that declares members. */
package kotlin.reflect;

/**
 * Without members, unlike Kotlin's, which lists its members.
 */
public interface KDeclarationContainer {
}
