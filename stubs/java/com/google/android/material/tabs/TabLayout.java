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
 * Stands in for com.google.android.material.tabs.TabLayout (members under their obfuscated
 * names): a row of tabs of equal width, each showing its text; a click on a tab selects it, and
 * the selected tab is marked by a line under it. j() makes a tab, b adds it (the first one added
 * is selected), a registers a listener, i(n) is the n-th tab and l selects a tab. Listeners hear
 * c(tab) when a tab becomes selected, b() when the selected one is left and a() when it is
 * selected again.
 */
public class TabLayout extends LinearLayout {

    private final ArrayList<f_2> tabs = new ArrayList<>();
    private final ArrayList<d_2> listeners = new ArrayList<>();
    private final Paint indicator = new Paint();
    private final ColorStateList textColor;
    private f_2 selected;

    /** Stands in for TabLayout.Tab: a(text) is setText, d its position. */
    public static final class f_2 {

        public int d = -1;
        final TextView view;

        f_2(TextView view) {
            this.view = view;
        }

        public f_2 a(CharSequence text) {
            view.setText(text);
            return this;
        }
    }

    /** Stands in for TabLayout.OnTabSelectedListener: c selected, b unselected, a reselected. */
    public interface d_2 {
        void a();

        void b();

        void c(f_2 tab);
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

    /** newTab. */
    public f_2 j() {
        TextView view = new TextView(getContext());
        int padding = dp(12);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        if (textColor != null) {
            view.setTextColor(textColor);
        }
        f_2 tab = new f_2(view);
        view.setOnClickListener(v -> l(tab, true));
        return tab;
    }

    /** addTab. */
    public void b(f_2 tab) {
        tab.d = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (selected == null) {
            l(tab, true);
        } else {
            tab.view.setAlpha(0.6f);
        }
    }

    /** addOnTabSelectedListener. */
    public void a(d_2 listener) {
        listeners.add(listener);
    }

    /** getTabAt. */
    public f_2 i(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    /** selectTab; the indicator always follows here. */
    public void l(f_2 tab, boolean updateIndicator) {
        f_2 previous = selected;
        if (tab == previous) {
            if (tab != null) {
                for (d_2 listener : new ArrayList<>(listeners)) {
                    listener.a();
                }
            }
            return;
        }
        selected = tab;
        for (f_2 each : tabs) {
            each.view.setSelected(each == tab);
            each.view.setAlpha(each == tab ? 1f : 0.6f);
        }
        invalidate();
        if (previous != null) {
            for (d_2 listener : new ArrayList<>(listeners)) {
                listener.b();
            }
        }
        if (tab != null) {
            for (d_2 listener : new ArrayList<>(listeners)) {
                listener.c(tab);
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
