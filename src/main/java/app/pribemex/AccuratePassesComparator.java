package app.pribemex;

import com.dalvelix.worldcup.Models.Goal;

import java.util.Comparator;

public final class AccuratePassesComparator implements Comparator {
    public int compare(Object obj, Object obj2) {
        // Descending: 40 passes against 25 gives 25 - 40 = -15, so 40 sorts first.
        return ((Goal) obj2).statistics.accuratePasses - ((Goal) obj).statistics.accuratePasses;
    }
}
