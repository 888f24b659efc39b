/*
 * Creates and opens the SQLite file that holds stored events, and helps read query results.
 * onCreate builds both tables the first time the file is opened, and getDatabase opens the file
 * for writing. withCursor runs a CursorConsumer, such as PayloadChunkReader.INSTANCE, over a
 * cursor and always closes the cursor.
 */
package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.format.TextValue;

/**
 * The event store: table events (one row per event, its payload inline or, when inline is 0, in
 * chunks in table event_payloads, joined in sequence_num order).
 */
public final class EventDatabase extends SQLiteOpenHelper {

    /** Reads a cursor into a result. */
    public interface CursorConsumer {
        Object accept(Object cursor);
    }

    /** The payload type of events stored without one. */
    public static final TextValue DEFAULT_TYPE = new TextValue("bytes");

    public EventDatabase(Context context, String name) {
        // Schema version 1. The null factory selects the default cursor type.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, name TEXT NOT NULL, event_time INTEGER NOT NULL,"
                + " uptime INTEGER NOT NULL, payload_type TEXT, payload BLOB, code INTEGER, inline INTEGER NOT NULL DEFAULT 1)");
        // The key (event_id, sequence_num) allows only one chunk per sequence number for each
        // event.
        db.execSQL("CREATE TABLE event_payloads (event_id INTEGER NOT NULL,"
                + " sequence_num INTEGER NOT NULL, bytes BLOB NOT NULL, PRIMARY KEY (event_id, sequence_num))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /** Gives the consumer's result for the cursor, which is closed afterwards. */
    public static Object withCursor(Cursor cursor, CursorConsumer consumer) {
        try {
            return consumer.accept(cursor);
        } finally {
            // Runs even when the consumer throws, so the cursor is closed on every path.
            cursor.close();
        }
    }
}
