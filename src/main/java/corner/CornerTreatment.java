/*
 * Builds the path for one rounded corner from a size and an interpolation factor that scales it.
 */
package corner;

import app.shape.ShapePath;

/** Draws a corner as a quarter circle of the corner's size; size 0 gives a sharp corner. */
public class CornerTreatment {

    /**
     * Writes the corner into shapePath in its own frame: the corner point is the origin, and the
     * path goes clockwise from (0, radius) to (radius, 0), where radius is size times interpolation.
     */
    public void getCornerPath(ShapePath shapePath, float interpolation, float size) {
        // Example: size 8 and interpolation 0.5 give radius 4, so the arc's bounding box is 8 by
        // 8.
        float radius = size * interpolation;
        shapePath.reset(0.0F, 270.0F, radius);
        // At radius 0 no arc is added, leaving only the reset start point.
        if (radius > 0.0F) {
            shapePath.addArc(0.0F, 0.0F, 2 * radius, 2 * radius, 180.0F, 90.0F);
        }
    }
}
