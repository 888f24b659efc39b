package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Stands in for androidx.recyclerview.widget.RecyclerView: once it has an adapter and a layout
 * manager it creates and binds one row view per item, and lays the rows out in a line, across or
 * down as its LinearLayoutManager says (reversed and stacked from the end as it says too). When
 * the adapter's data changes it binds its rows again, keeping a row whose view type still
 * matches, and adds or removes rows as the count changes. It does not scroll.
 */
public class RecyclerView extends ViewGroup {

    private Adapter adapter;
    private LayoutManager layout;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();

    /** Stands in for RecyclerView.Adapter. */
    public abstract static class Adapter<VH extends ViewHolder> {

        final ArrayList<RecyclerView> views = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        /**
         * Rebinds at once; the real notifyDataSetChanged only requests a layout, and rows are
         * bound in the next layout pass.
         */
        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.bindRows();
            }
        }
    }

    /** Stands in for RecyclerView.ViewHolder. */
    public abstract static class ViewHolder {

        public final View itemView;
        int itemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    /** Stands in for RecyclerView.LayoutManager. */
    public abstract static class LayoutManager {

        RecyclerView view;

        public boolean supportsPredictiveItemAnimations() {
            return false;
        }
    }

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.views.remove(this);
        }
        removeAllViews();
        holders.clear();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.views.add(this);
        }
        // Rows are bound here at once, not in a later layout pass as in the real view.
        bindRows();
    }

    public void setLayoutManager(LayoutManager layout) {
        // A layout manager already set on another RecyclerView is taken over here, where the real
        // one throws IllegalArgumentException.
        if (this.layout != null) {
            this.layout.view = null;
        }
        this.layout = layout;
        if (layout != null) {
            layout.view = this;
        }
        bindRows();
    }

    /** Only a hint to the real one; the rows are laid out the same either way. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    @SuppressWarnings("unchecked")
    void bindRows() {
        if (adapter == null || layout == null) {
            return;
        }
        // Creates and binds a row for every item, not only those that fit in view as the real one
        // does, so a long list keeps all its rows at once.
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            int type = adapter.getItemViewType(position);
            ViewHolder holder = position < holders.size() ? holders.get(position) : null;
            if (holder == null || holder.itemViewType != type) {
                ViewHolder created = adapter.onCreateViewHolder(this, type);
                created.itemViewType = type;
                if (holder != null) {
                    removeViewAt(position);
                    holders.set(position, created);
                } else {
                    holders.add(created);
                }
                addView(created.itemView, position);
                holder = created;
            }
            adapter.onBindViewHolder(holder, position);
        }
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
            removeViewAt(getChildCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    /**
     * Any other layout manager lays the rows down in one column, whatever it would do in the real
     * view.
     */
    private boolean horizontal() {
        return layout instanceof LinearLayoutManager
                && ((LinearLayoutManager) layout).orientation == LinearLayoutManager.HORIZONTAL;
    }

    /** The measure spec of a row in the direction the rows run: as long as it wants, or as the list for MATCH_PARENT. */
    private static int lineSpec(int parentSpec, int padding, int childSize) {
        if (childSize >= 0) {
            return MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY);
        }
        int mode = MeasureSpec.getMode(parentSpec);
        if (childSize == LayoutParams.MATCH_PARENT && mode != MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(parentSpec) - padding), mode);
        }
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean across = horizontal();
        int line = 0;
        int breadth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int horizontalSpace = getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin;
            int verticalSpace = getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin;
            if (across) {
                child.measure(lineSpec(widthSpec, horizontalSpace, lp.width),
                        getChildMeasureSpec(heightSpec, verticalSpace, lp.height));
                line += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                breadth = Math.max(breadth, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            } else {
                child.measure(getChildMeasureSpec(widthSpec, horizontalSpace, lp.width),
                        lineSpec(heightSpec, verticalSpace, lp.height));
                line += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                breadth = Math.max(breadth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            }
        }
        int width = (across ? line : breadth) + getPaddingLeft() + getPaddingRight();
        int height = (across ? breadth : line) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean across = horizontal();
        boolean reverse = layout instanceof LinearLayoutManager && ((LinearLayoutManager) layout).reverseLayout;
        boolean fromEnd = reverse ^ (layout instanceof LinearLayoutManager && ((LinearLayoutManager) layout).stackFromEnd);
        int total = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                total += across ? child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin
                        : child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }
        int space = across ? r - l - getPaddingLeft() - getPaddingRight() : b - t - getPaddingTop() - getPaddingBottom();
        int offset = (across ? getPaddingLeft() : getPaddingTop()) + (fromEnd ? space - total : 0);
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(reverse ? getChildCount() - 1 - n : n);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (across) {
                int x = offset + lp.leftMargin;
                int y = getPaddingTop() + lp.topMargin;
                child.layout(x, y, x + w, y + h);
                offset = x + w + lp.rightMargin;
            } else {
                int x = getPaddingLeft() + lp.leftMargin;
                int y = offset + lp.topMargin;
                child.layout(x, y, x + w, y + h);
                offset = y + h + lp.bottomMargin;
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Gives MarginLayoutParams even with no layout manager, where the real one asks its
        // LayoutManager for RecyclerView.LayoutParams and throws IllegalStateException without
        // one.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }
}
