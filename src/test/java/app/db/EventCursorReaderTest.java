/*
 * Tests that EventCursorReader, run by EventDatabase.withCursor over a query on the events table,
 * turns each row into an EventItem carrying its id, the given source and an EventRecordImpl.
 * Inline rows take their payload from the payload column. Other rows have their payload assembled
 * from event_payloads chunks. Rows are inserted straight into the SQLite database that
 * EventDatabase opens.
 */
package app.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import app.event.EventRecordImpl;
import app.event.EventSource;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventCursorReaderTest {
    private static ContentValues event(String name, long time, String type, String payload, Integer code, int inline) {
        ContentValues row = new ContentValues();
        row.put("name", name);
        row.put("event_time", time);
        // The uptime is derived as time / 10, so an event time of 1000 is expected back as 100.
        row.put("uptime", time / 10);
        row.put("payload_type", type);
        // A null payload is stored as SQL NULL rather than as empty bytes.
        row.put("payload", payload == null ? null : payload.getBytes(StandardCharsets.UTF_8));
        row.put("code", code);
        // 1 marks a payload kept in the row; 0 means the payload is read from chunks.
        row.put("inline", inline);
        return row;
    }

    private static void chunk(SQLiteDatabase db, long eventId, int sequence, String bytes) {
        ContentValues row = new ContentValues();
        row.put("event_id", eventId);
        row.put("sequence_num", sequence);
        row.put("bytes", bytes.getBytes(StandardCharsets.UTF_8));
        db.insert("event_payloads", null, row);
    }

    @Test public void rowsBecomeEventsWithInlineAndChunkedPayloads() {
        EventDatabase database = new EventDatabase(RuntimeEnvironment.getApplication(), "events.db");
        SQLiteDatabase db = database.getDatabase();
        long inline = db.insert("events", null, event("goal", 1000, "json", "{\"g\":1}", 7, 1));
        long chunked = db.insert("events", null, event("card", 2000, null, null, null, 0));
        // The chunks are inserted out of order, so getting back "one-two" shows that the reader
        // joins them by sequence_num and not by insert order.
        chunk(db, chunked, 1, "-two");
        chunk(db, chunked, 0, "one");
        // A chunk on the inline event must be ignored, because its payload comes from the column.
        chunk(db, inline, 0, "not read");

        List<EventItem> events = new ArrayList<>();
        EventSource source = new EventSource("scores");
        // Ordering by _id makes the list order match the order in which the rows were inserted.
        Object result = EventDatabase.withCursor(db.query("events",
                new String[] {"_id", "name", "event_time", "uptime", "payload_type", "payload", "code", "inline"},
                null, null, null, null, "_id"), new EventCursorReader(database, events, source));

        assertNull(result);
        assertEquals(2, events.size());
        EventRecordImpl goal = (EventRecordImpl) events.get(0).record;
        assertEquals(inline, events.get(0).id);
        assertSame(source, events.get(0).source);
        assertEquals("goal", goal.name);
        assertEquals(1000, goal.eventTime);
        assertEquals(100, goal.uptime);
        assertEquals("json", goal.payload.type.value);
        assertArrayEquals("{\"g\":1}".getBytes(StandardCharsets.UTF_8), goal.payload.bytes);
        assertEquals(Integer.valueOf(7), goal.code);

        EventRecordImpl card = (EventRecordImpl) events.get(1).record;
        assertEquals(chunked, events.get(1).id);
        assertEquals("card", card.name);
        // A NULL payload_type is replaced by the same DEFAULT_TYPE instance.
        assertSame(EventDatabase.DEFAULT_TYPE, card.payload.type);
        assertEquals("one-two", new String(card.payload.bytes, StandardCharsets.UTF_8));
        // A NULL code stays null rather than becoming 0.
        assertNull(card.code);
        database.close();
    }
}
