package androidx.recyclerview.widget;

/**
 * Stands in for androidx.recyclerview.widget.PagerSnapHelper: attaches to a
 * RecyclerView to make it stop on whole rows. The stand-in RecyclerView does not scroll, so its
 * rows always stand where they snap.
 */
public class PagerSnapHelper {

    RecyclerView view;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Only keeps the view; nothing snaps.
        view = recyclerView;
    }
}
