/*
 * Caches eight measured lengths, with one bit per entry marking those still to be measured, plus
 * an Updater bound to this outline.
 */
package app.shape;

import java.util.BitSet;

/**
 * The measured outline of a shape: the lengths of its four corners and four edges, and which of
 * them (bits 0..3 corners, 4..7 edges) still wait for ShapePathBuilder to measure them.
 */
public final class ShapeOutline {

    public final BitSet dirty = new BitSet(8);
    public final float[] cornerDistances = new float[4];
    public final float[] edgeDistances = new float[4];
    public final Updater updater = new Updater(this);

    public ShapeOutline() {
        // set(0, 8) covers bits 0 through 7, so a new outline starts with every corner and every
        // edge waiting.
        this.dirty.set(0, 8);
    }

    /** The edge listener through which ShapePathBuilder measures this outline. */
    public static final class Updater implements ShapePathBuilder.EdgeListener {

        public final ShapeOutline owner;

        public Updater(ShapeOutline owner) {
            this.owner = owner;
        }
    }
}
