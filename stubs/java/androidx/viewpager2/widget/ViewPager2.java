package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Stands in for androidx.viewpager2.widget.ViewPager2: shows one page of its adapter at a time,
 * each page a container that holds the page's fragment, made when the page is first shown and
 * kept; a registered OnPageChangeCallback hears each newly selected page.
 */
public class ViewPager2 extends FrameLayout {

    private FragmentStateAdapter adapter;
    private int current = -1;
    private final SparseArray<FrameLayout> pages = new SparseArray<>();
    private final ArrayList<OnPageChangeCallback> callbacks = new ArrayList<>();

    /** Stands in for ViewPager2.OnPageChangeCallback. */
    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes only a FragmentStateAdapter, where the real one takes any RecyclerView.Adapter.
     */
    public void setAdapter(FragmentStateAdapter adapter) {
        removeAllViews();
        pages.clear();
        this.adapter = adapter;
        current = -1;
        if (adapter != null && adapter.getItemCount() > 0) {
            show(0);
        }
    }

    /**
     * Switches at once, with no smooth scroll, and there is no swiping between pages.
     */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        item = Math.min(Math.max(item, 0), adapter.getItemCount() - 1);
        if (item == current) {
            return;
        }
        show(item);
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageSelected(item);
        }
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    private void show(int item) {
        FrameLayout page = pages.get(item);
        if (page == null) {
            page = new FrameLayout(getContext());
            page.setId(View.generateViewId());
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            pages.put(item, page);
            adapter.placeFragment(page, item);
        }
        // Every page shown stays as a hidden child; the real one recycles pages that leave the
        // screen.
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).setVisibility(pages.valueAt(i) == page ? VISIBLE : GONE);
        }
        current = item;
    }
}
