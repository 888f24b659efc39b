/*
 * Orders Goal entries by statistics.accuratePasses, highest first: 30 sorts before 12 because 12
 * minus 30 is negative.
 */
package app.pribemex;

import com.dalvelix.worldcup.Models.Goal;

import java.util.Comparator;

public final class AccuratePassesComparator implements Comparator<Goal> {
    public int compare(Goal first, Goal second) {
        return second.statistics.accuratePasses - first.statistics.accuratePasses;
    }
}
