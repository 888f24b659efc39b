/*
 * Immutable holder for the name of an event destination.
 */
package app.event;

/** Where events are sent, by name. */
public final class EventSource {

    public final String name;

    public EventSource(String name) {
        this.name = name;
    }
}
