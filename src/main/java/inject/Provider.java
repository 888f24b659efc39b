/*
 * Single-method supplier; ComponentRuntime's providers return null when nothing is registered.
 */
package inject;

/** Gives an instance of T when asked. */
public interface Provider<T> {
    T get();
}
