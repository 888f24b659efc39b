/* Stands in for Kotlin's KCallable (kotlin.reflect) under its obfuscated name: a callable reference. */
package y8;

public interface a_2 {
}
