/* Stands in for Kotlin's KProperty (kotlin.reflect) under its obfuscated name: a property reference. */
package y8;

public interface d_2 extends a_2 {
}
