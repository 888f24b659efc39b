/*
 * Orders Goal entries by statistics.tackles, highest first; equal counts return 0 and keep their
 * order under Collections.sort.
 */
package app.pribemex;

import com.dalvelix.worldcup.Models.Goal;

import java.util.Comparator;

public final class TacklesComparator implements Comparator<Goal> {
    public int compare(Goal first, Goal second) {
        return second.statistics.tackles - first.statistics.tackles;
    }
}
