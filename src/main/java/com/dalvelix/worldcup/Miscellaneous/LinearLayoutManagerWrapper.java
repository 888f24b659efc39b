/*
 * RecyclerView linear layout manager that turns off predictive item animations, with final so no
 * subclass can re-enable them; the context-only constructor lays items out horizontally and not
 * reversed, while the four-argument one takes its settings from XML attributes.
 */
package com.dalvelix.worldcup.Miscellaneous;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LinearLayoutManagerWrapper extends LinearLayoutManager {

    public LinearLayoutManagerWrapper(Context context) {
        super(context, HORIZONTAL, false);
    }

    public LinearLayoutManagerWrapper(Context context, AttributeSet attrs, int defStyleAttr,
                                      int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }

}
