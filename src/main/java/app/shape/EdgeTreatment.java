/*
 * Default edge drawing that emits a single straight segment.
 */
package app.shape;

/** Draws an edge as a straight line; subclasses may draw other shapes. */
public class EdgeTreatment {

    /**
     * Writes the edge into shapePath in its own frame, from the origin along +x for length; center
     * is the distance from its start to the middle of the shape's side.
     */
    public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
        // Only length affects the result: 40 ends the edge at (40, 0) whatever center or
        // interpolation hold.
        shapePath.lineTo(length, 0.0F);
    }
}
