/*
 * Per-corner and per-edge drawing settings, each a public field that can be replaced on its own.
 */
package app.shape;

import corner.CornerTreatment;

/** How a shape's four corners and four edges are drawn: sharp corners and straight edges until set. */
public final class ShapeAppearanceModel {

    /**
     * Each corner has its own CornerSize object, so assigning a new size to one corner leaves the
     * other three unchanged.
     */
    public CornerSize topLeftCornerSize = new CornerSize(0.0F);
    public CornerSize topRightCornerSize = new CornerSize(0.0F);
    public CornerSize bottomRightCornerSize = new CornerSize(0.0F);
    public CornerSize bottomLeftCornerSize = new CornerSize(0.0F);

    public CornerTreatment topLeftCornerTreatment = new CornerTreatment();
    public CornerTreatment topRightCornerTreatment = new CornerTreatment();
    public CornerTreatment bottomRightCornerTreatment = new CornerTreatment();
    public CornerTreatment bottomLeftCornerTreatment = new CornerTreatment();

    /**
     * A plain EdgeTreatment draws a straight line, so any edge left unset is a straight segment.
     */
    public EdgeTreatment topEdge = new EdgeTreatment();
    public EdgeTreatment rightEdge = new EdgeTreatment();
    public EdgeTreatment bottomEdge = new EdgeTreatment();
    public EdgeTreatment leftEdge = new EdgeTreatment();
}
