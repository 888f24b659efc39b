/*
 * Holds a corner size that does not scale with the shape's bounds.
 */
package app.shape;

import android.graphics.RectF;

/** A corner's size in pixels. */
public final class CornerSize {

    public final float size;

    public CornerSize(float size) {
        this.size = size;
    }

    /** The size for a shape with these bounds. */
    public float calculate(RectF bounds) {
        // Gives the same value for any bounds: a size of 8 yields 8 on a 10x10 or a 500x500 rect.
        return this.size;
    }
}
