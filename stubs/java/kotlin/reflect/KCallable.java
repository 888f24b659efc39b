/* Stands in for Kotlin's KCallable (kotlin.reflect): a callable reference. */
package kotlin.reflect;

/**
 * Not generic and without members, unlike Kotlin's KCallable<out R>.
 */
public interface KCallable {
}
