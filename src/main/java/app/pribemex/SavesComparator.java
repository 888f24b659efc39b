/*
 * Orders Goal entries by statistics.saves, highest first: 7 sorts before 3, since 3 minus 7 is
 * negative.
 */
package app.pribemex;

import com.dalvelix.worldcup.Models.Goal;

import java.util.Comparator;

public final class SavesComparator implements Comparator<Goal> {
    public int compare(Goal first, Goal second) {
        return second.statistics.saves - first.statistics.saves;
    }
}
