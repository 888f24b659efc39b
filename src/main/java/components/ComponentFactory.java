/*
 * Contract for building one component from a container's contents, returned as Object.
 */
package components;

/** Builds one component from what the container holds. */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
