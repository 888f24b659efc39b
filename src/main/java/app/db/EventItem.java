/*
 * Pairs a stored event's row id with its destination and its record. All three are fixed at
 * construction.
 */
package app.db;

import app.event.EventRecord;
import app.event.EventSource;

/** An event as stored: its row id, where it goes and what it holds. */
public final class EventItem {

    public final long id;
    public final EventSource source;
    public final EventRecord record;

    public EventItem(long id, EventSource source, EventRecord record) {
        this.id = id;
        this.source = source;
        this.record = record;
    }
}
