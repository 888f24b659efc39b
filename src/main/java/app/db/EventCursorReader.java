/*
 * Turns the rows of an events cursor into EventItems and appends them to a list the caller
 * supplies. For each row, accept fills an EventRecord builder and takes the payload either from
 * the row itself or from a second query on event_payloads. That second query is ordered by
 * sequence_num and its cursor is handed to PayloadChunkReader through EventDatabase.withCursor,
 * whose result is cast to byte[].
 */
package app.db;

import android.database.Cursor;

import app.event.EventRecord;
import app.event.EventRecordImpl;
import app.event.EventSource;
import app.event.PayloadDescriptor;
import app.format.TextValue;

import java.util.List;
import java.util.Objects;

/**
 * Reads the rows of an events cursor into {@link EventItem}s.
 */
public final class EventCursorReader implements EventDatabase.CursorConsumer {

    public final EventDatabase database;
    /**
     * Raw list supplied by the caller; accept only appends to it, so anything already in the list
     * is kept.
     */
    public final List events;
    public final EventSource source;

    public EventCursorReader(EventDatabase database, List events, EventSource source) {
        this.database = database;
        this.events = events;
        this.source = source;
    }

    @Override
    public Object accept(Object cursorObject) {
        Cursor cursor = (Cursor) cursorObject;
        // Fails with a NullPointerException before any row is read, because the out-of-row payload
        // branch needs the database.
        Objects.requireNonNull(database);
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // Column order: 0 id, 1 name, 2 event time, 3 uptime, 4 payload type, 5 inline bytes,
            // 6 optional code, 7 inline flag, where any nonzero value counts as inline.
            boolean inline = cursor.getInt(7) != 0;
            EventRecord.Builder event = EventRecord.builder();
            event.setName(cursor.getString(1));
            event.setEventTime(cursor.getLong(2));
            event.setUptime(cursor.getLong(3));
            if (inline) {
                // payload is stored in the event row itself
                String type = cursor.getString(4);
                byte[] bytes = cursor.getBlob(5);
                ((EventRecordImpl.Builder) event).payload =
                        new PayloadDescriptor(type == null ? EventDatabase.DEFAULT_TYPE : new TextValue(type), bytes);
            } else {
                // payload is stored in chunks in the event_payloads table
                String type = cursor.getString(4);
                TextValue descriptorType = type == null ? EventDatabase.DEFAULT_TYPE : new TextValue(type);
                byte[] bytes = (byte[]) EventDatabase.withCursor(database.getDatabase().query("event_payloads",
                        new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)},
                        null, null, "sequence_num"), PayloadChunkReader.INSTANCE);
                ((EventRecordImpl.Builder) event).payload = new PayloadDescriptor(descriptorType, bytes);
            }
            // The code is set only when column 6 is not NULL, so a NULL leaves the builder's own
            // default untouched.
            if (!cursor.isNull(6)) {
                ((EventRecordImpl.Builder) event).code = cursor.getInt(6);
            }
            EventRecord record = event.build();
            events.add(new EventItem(eventId, source, record));
        }
        // The result goes into the events list, so the return value carries nothing.
        return null;
    }
}
