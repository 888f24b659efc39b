/*
 * Records the UTC days on which each user agent sent a heartbeat, and whether one is still due
 * today. The last-used date is read from preferences once, at construction, and then held in
 * memory; updateLastUsedDate changes only that copy. storeHeartBeat adds a day to an agent's set,
 * getHeartBeats reads every set back sorted, and deleteOldRecords clears those sets once they have
 * been read.
 */
package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

/**
 * Heartbeats kept in shared preferences named after the persistence key: "last-used-date" holds
 * the day a heartbeat was last due, and each user agent's key the set of days it was used on. Days
 * are yyyy-MM-dd in UTC.
 */
public final class HeartBeatStore {
  public final SharedPreferences prefs;
  public String lastUsedDate;

  public HeartBeatStore(Context context, String persistenceKey) {
    prefs = context.getSharedPreferences("heartbeats-" + persistenceKey, Context.MODE_PRIVATE);
    // null when never stored, so shouldSend returns true on first use.
    lastUsedDate = prefs.getString("last-used-date", null);
  }

  public String formatDate(long millis) {
    // A new formatter on each call, so none is shared between threads; the US locale keeps digits
    // ASCII, and UTC makes the day independent of the device's zone.
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format.format(new Date(millis));
  }

  /** True unless a heartbeat was already due on the day of millis. */
  public boolean shouldSend(long millis) {
    // Example: 23:30 UTC on the stored day gives false, and 00:30 UTC the next day gives true.
    return !formatDate(millis).equals(lastUsedDate);
  }

  public void updateLastUsedDate(String date) {
    lastUsedDate = date;
  }

  public void storeHeartBeat(long millis, String userAgent) {
    // Copies the stored set, since the set from getStringSet must not be changed in place.
    Set<String> dates = new HashSet<>(prefs.getStringSet(userAgent, Collections.<String>emptySet()));
    dates.add(formatDate(millis));
    prefs.edit().putStringSet(userAgent, dates).commit();
  }

  /** One record per user agent, its days in order. */
  @SuppressWarnings("unchecked")
  public List<HeartBeatRecord> getHeartBeats() {
    List<HeartBeatRecord> records = new ArrayList<>();
    for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
      // Only the agents' values are sets, so the last-used-date string is skipped.
      if (entry.getValue() instanceof Set) {
        // TreeSet sorts the days, and yyyy-MM-dd text sorts in date order.
        records.add(new HeartBeatResult(
            entry.getKey(), new ArrayList<>(new TreeSet<>((Set<String>) entry.getValue()))));
      }
    }
    return records;
  }

  /** Drops the days of every user agent (all of them have been read); the last-used date stays. */
  public void deleteOldRecords() {
    SharedPreferences.Editor editor = prefs.edit();
    for (HeartBeatRecord record : getHeartBeats()) {
      editor.remove(record.agent());
    }
    editor.commit();
  }
}
