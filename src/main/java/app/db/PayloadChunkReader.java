/*
 * Supplies the CursorConsumer that rebuilds a chunked payload from its event_payloads rows.
 */
package app.db;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

/**
 * Holds the cursor reader that joins an event's payload chunks, for EventCursorReader.
 */
public final class PayloadChunkReader {

    /** Reads column 0 of every row as bytes and gives them joined in row order. */
    public static final EventDatabase.CursorConsumer INSTANCE = cursorObject -> {
        Cursor cursor = (Cursor) cursorObject;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            // Chunks are joined in the cursor's row order, so the query must sort by sequence_num.
            // An empty cursor gives an empty array.
            bytes.writeBytes(cursor.getBlob(0));
        }
        return bytes.toByteArray();
    };

    private PayloadChunkReader() {
    }
}
