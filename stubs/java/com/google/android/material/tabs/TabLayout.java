package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Stands in for com.google.android.material.tabs.TabLayout: a row of tabs of equal width, each
 * showing its text; a click on a tab selects it, and the selected tab is marked by a line under
 * it. The first tab added is selected.
 */
public class TabLayout extends LinearLayout {

    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicator = new Paint();
    private final ColorStateList textColor;
    private Tab selected;

    /** Stands in for TabLayout.Tab. */
    public static final class Tab {

        int position = -1;
        final TextView view;

        Tab(TextView view) {
            this.view = view;
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public int getPosition() {
            return position;
        }
    }

    /** Stands in for TabLayout.OnTabSelectedListener. */
    public interface OnTabSelectedListener {
        void onTabReselected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabSelected(Tab tab);
    }

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        TypedValue accent = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        indicator.setColor(accent.data);
        TypedArray text = context.obtainStyledAttributes(new int[] {android.R.attr.textColorPrimary});
        textColor = text.getColorStateList(0);
        text.recycle();
    }

    public Tab newTab() {
        TextView view = new TextView(getContext());
        int padding = dp(12);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        if (textColor != null) {
            view.setTextColor(textColor);
        }
        Tab tab = new Tab(view);
        view.setOnClickListener(v -> selectTab(tab, true));
        return tab;
    }

    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Selects any tab added while none is selected; the Material addTab selects only the first
        // tab added.
        if (selected == null) {
            selectTab(tab, true);
        } else {
            tab.view.setAlpha(0.6f);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    /** The indicator always follows here. */
    public void selectTab(Tab tab, boolean updateIndicator) {
        Tab previous = selected;
        if (tab == previous) {
            if (tab != null) {
                for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                    listener.onTabReselected(tab);
                }
            }
            return;
        }
        selected = tab;
        for (Tab each : tabs) {
            each.view.setSelected(each == tab);
            // Dims unselected tabs with alpha 0.6; the Material class marks them through the
            // selected state of its tab text colours instead.
            each.view.setAlpha(each == tab ? 1f : 0.6f);
        }
        invalidate();
        if (previous != null) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabUnselected(previous);
            }
        }
        if (tab != null) {
            // Listeners run in the order they were added; the Material class calls them last added
            // first.
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabSelected(tab);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected != null && selected.view.getParent() == this) {
            canvas.drawRect(selected.view.getLeft(), getHeight() - dp(2), selected.view.getRight(), getHeight(), indicator);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
