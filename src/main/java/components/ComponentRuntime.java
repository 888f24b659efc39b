/*
 * Registry that maps each class to the instances added under it, in insertion order with
 * duplicates dropped. add chains, get takes the first instance, setOf gives a read-only view, and
 * getProvider defers the lookup until it is asked.
 */
package components;

import inject.Provider;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Holds the registered instances of each type, in the order they were added. */
public final class ComponentRuntime implements ComponentContainer {
    public final Map<Class<?>, Set<Object>> components = new HashMap<>();

    public <T> ComponentRuntime add(Class<T> type, T instance) {
        // LinkedHashSet keeps add order and ignores an instance already present, so adding one
        // object twice leaves one entry.
        components.computeIfAbsent(type, key -> new LinkedHashSet<>()).add(instance);
        return this;
    }

    /** The first instance of type, or null when there is none. */
    public <T> T get(Class<T> type) {
        Set<T> instances = setOf(type);
        return instances.isEmpty() ? null : instances.iterator().next();
    }

    @SuppressWarnings("unchecked")
    public <T> Set<T> setOf(Class<T> type) {
        Set<Object> instances = components.get(type);
        // The view is live: later adds show in it, but it cannot be changed through it.
        return instances == null ? Collections.<T>emptySet() : (Set<T>) Collections.unmodifiableSet(instances);
    }

    /** Looks the instance up when asked, so one added later is found too. */
    public <T> Provider<T> getProvider(Class<T> type) {
        return () -> get(type);
    }
}
