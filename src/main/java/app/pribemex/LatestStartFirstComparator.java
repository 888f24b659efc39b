/*
 * Comparator for sorting Event lists so that the largest startTimestamp comes first; suited to
 * List.sort or Collections.sort.
 */
package app.pribemex;

import com.dalvelix.worldcup.Models.Event;

import java.util.Comparator;

// Orders events with the latest start time first.
public final class LatestStartFirstComparator implements Comparator<Event> {
    @Override
    public final int compare(Event first, Event second) {
        // The result is positive when second starts later. For example, 200 - 100 = 100 puts
        // second ahead of first.
        return second.startTimestamp - first.startTimestamp;
    }
}
