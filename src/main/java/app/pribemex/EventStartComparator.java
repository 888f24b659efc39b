/*
 * Orders events by startTimestamp, earliest first, by subtracting the second event's timestamp
 * from the first's.
 */
package app.pribemex;

import com.dalvelix.worldcup.Models.Event;

import java.util.Comparator;

public final class EventStartComparator implements Comparator<Event> {
    public int compare(Event first, Event second) {
        return first.startTimestamp - second.startTimestamp;
    }
}
