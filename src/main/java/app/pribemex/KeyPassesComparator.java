/*
 * Orders Goal entries by statistics.keyPasses, highest first; a negative result puts the first
 * argument earlier.
 */
package app.pribemex;

import com.dalvelix.worldcup.Models.Goal;

import java.util.Comparator;

public final class KeyPassesComparator implements Comparator<Goal> {
    public int compare(Goal first, Goal second) {
        return second.statistics.keyPasses - first.statistics.keyPasses;
    }
}
