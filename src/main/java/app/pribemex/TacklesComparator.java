package app.pribemex;

import com.dalvelix.worldcup.Models.Goal;

import java.util.Comparator;

public final class TacklesComparator implements Comparator {
    public int compare(Object obj, Object obj2) {
        // Descending: 12 tackles against 7 gives 7 - 12 = -5, so 12 sorts first.
        return ((Goal) obj2).statistics.tackles - ((Goal) obj).statistics.tackles;
    }
}
