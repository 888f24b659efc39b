/* Stands in for Kotlin's Function0 (kotlin.jvm.functions) under its obfuscated name: a function of no arguments. */
package t8;

public interface a_2<R> {
    R a();
}
