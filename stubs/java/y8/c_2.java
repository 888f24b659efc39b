/* Stands in for Kotlin's KDeclarationContainer (kotlin.reflect) under its obfuscated name: a class or file that declares members. */
package y8;

public interface c_2 {
}
