package app.pribemex;

import com.dalvelix.worldcup.Models.Goal;

import java.util.Comparator;

public final class SavesComparator implements Comparator {
    public int compare(Object obj, Object obj2) {
        // Descending: 6 saves against 3 gives 3 - 6 = -3, so 6 sorts first.
        return ((Goal) obj2).statistics.saves - ((Goal) obj).statistics.saves;
    }
}
