/*
 * Stands in for a small compiler-made helper under an obfuscated name (not part of RecyclerView):
 * the cursor reader that joins an event's payload chunks.
 */
package androidx.recyclerview.widget;

import android.database.Cursor;

import app.db.EventDatabase;

import java.io.ByteArrayOutputStream;

public final class o_2 {

    /** Reads column 0 of every row as bytes and gives them joined in row order. */
    public static final EventDatabase.CursorConsumer r = cursorObject -> {
        Cursor cursor = (Cursor) cursorObject;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            bytes.writeBytes(cursor.getBlob(0));
        }
        return bytes.toByteArray();
    };

    private o_2() {
    }
}
