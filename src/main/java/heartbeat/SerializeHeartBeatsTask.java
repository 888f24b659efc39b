/*
 * Turns the stored heart beats into a gzip-compressed, URL-safe base64 string of JSON, holding the
 * controller's lock so no store or trigger runs in between.
 */
package heartbeat;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SerializeHeartBeatsTask implements Callable<String> {
    public final HeartBeatController heartBeat;

    public SerializeHeartBeatsTask(HeartBeatController heartBeat) {
        this.heartBeat = heartBeat;
    }

    @Override
    public String call() throws IOException, JSONException {
        synchronized (heartBeat) {
            HeartBeatStore storage = heartBeat.storage.get();
            List<HeartBeatRecord> recordList = storage.getHeartBeats();
            storage.deleteOldRecords();
            JSONArray rolledUpRecordsJson = new JSONArray();
            // Each record becomes an object with "agent" and a "dates" array; the root wraps them
            // under "heartbeats" next to version "2".
            for (int i = 0; i < recordList.size(); i++) {
                HeartBeatRecord record = recordList.get(i);
                JSONObject recordJson = new JSONObject();
                recordJson.put("agent", record.agent());
                recordJson.put("dates", new JSONArray(record.dates()));
                rolledUpRecordsJson.put(recordJson);
            }
            JSONObject rootJson = new JSONObject();
            rootJson.put("heartbeats", rolledUpRecordsJson);
            rootJson.put("version", "2");
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Bytes flow from zip to base64 to output; resources close in reverse order, so gzip
            // writes its trailer before the base64 stream emits its last characters, and output is
            // read only after both close.
            try (Base64OutputStream base64 = new Base64OutputStream(
                    output, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                 GZIPOutputStream zip = new GZIPOutputStream(base64)) {
                zip.write(rootJson.toString().getBytes("UTF-8"));
            }
            // Base64 output is ASCII, so decoding it as UTF-8 gives the same characters.
            return new String(output.toByteArray(), "UTF-8");
        }
    }
}
