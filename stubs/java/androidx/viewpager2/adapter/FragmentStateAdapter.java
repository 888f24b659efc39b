package androidx.viewpager2.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

/**
 * Stands in for androidx.viewpager2.adapter.FragmentStateAdapter: gives a ViewPager2 its pages,
 * each a fragment that createFragment makes once, added through the given fragment manager into
 * the page's container.
 */
public abstract class FragmentStateAdapter {

    private final FragmentManager fragmentManager;
    private final Lifecycle lifecycle;
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
    }

    public abstract Fragment createFragment(int position);

    public abstract int getItemCount();

    /** Puts the page's fragment, made on its first call, into container (which has an id). */
    public final void placeFragment(ViewGroup container, int position) {
        // Each fragment is kept for good; the real adapter may remove fragments of pages far from
        // view.
        if (fragments.get(position) == null && lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
            Fragment fragment = createFragment(position);
            fragments.put(position, fragment);
            fragmentManager.beginTransaction().add(container.getId(), fragment, "f" + position).commit();
        }
    }
}
