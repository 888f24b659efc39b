package app.pribemex;

import com.dalvelix.worldcup.Models.Goal;

import java.util.Comparator;

public final class KeyPassesComparator implements Comparator {
    public int compare(Object obj, Object obj2) {
        // Descending: 4 key passes against 2 gives 2 - 4 = -2, so 4 sorts first.
        return ((Goal) obj2).statistics.keyPasses - ((Goal) obj).statistics.keyPasses;
    }
}
