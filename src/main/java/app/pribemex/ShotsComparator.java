/*
 * Orders Goal entries by statistics.totalShots, highest first, by subtracting the first count from
 * the second.
 */
package app.pribemex;

import com.dalvelix.worldcup.Models.Goal;

import java.util.Comparator;

public final class ShotsComparator implements Comparator<Goal> {
    public int compare(Goal first, Goal second) {
        return second.statistics.totalShots - first.statistics.totalShots;
    }
}
