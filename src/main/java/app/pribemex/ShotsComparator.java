package app.pribemex;

import com.dalvelix.worldcup.Models.Goal;

import java.util.Comparator;

public final class ShotsComparator implements Comparator {
    public int compare(Object obj, Object obj2) {
        // Descending: 9 shots against 5 gives 5 - 9 = -4, so the player with 9 sorts first.
        return ((Goal) obj2).statistics.totalShots - ((Goal) obj).statistics.totalShots;
    }
}
