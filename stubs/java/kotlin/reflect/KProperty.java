/* Stands in for Kotlin's KProperty (kotlin.reflect): a property reference. */
package kotlin.reflect;

/**
 * Not generic and without members, unlike Kotlin's KProperty<out V>.
 */
public interface KProperty extends KCallable {
}
