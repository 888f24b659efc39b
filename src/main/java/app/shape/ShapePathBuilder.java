/*
 * Builds the outline Path of a rectangle from a ShapeAppearanceModel. Each of the four corners
 * gets its path from its corner treatment and size, and each edge between two corners gets its
 * path from its edge treatment. Corners go clockwise from top-left; each is drawn in its own local
 * frame, rotated by a multiple of 90 degrees and moved to its rectangle corner, and each edge
 * starts where its corner ends. With a listener, corner and edge lengths are stored on its owner
 * and its dirty bits cleared. All working objects are fields reused by every call, so two calls at
 * once would overwrite each other's state.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import corner.CornerTreatment;

import java.util.BitSet;
import java.util.Objects;

public final class ShapePathBuilder {

    /**
     * Has no methods. buildPath casts any non-null listener to ShapeOutline.Updater, so any other
     * implementation throws ClassCastException.
     */
    public interface EdgeListener {
    }

    /**
     * instance is created on first access to SingletonHolder, not when ShapePathBuilder itself is
     * loaded.
     */
    public static final class SingletonHolder {

        public static final ShapePathBuilder instance = new ShapePathBuilder();
    }

    /**
     * All three arrays use the same index order: 0 top-left, 1 top-right, 2 bottom-right, 3
     * bottom-left.
     */
    public final ShapePath[] cornerPaths = new ShapePath[4];
    /**
     * Maps each corner's local path into rectangle coordinates.
     */
    public final Matrix[] cornerTransforms = new Matrix[4];
    /**
     * Places each edge's local path at the end of the corner before it, with that corner's
     * rotation.
     */
    public final Matrix[] edgeTransforms = new Matrix[4];
    public final PointF cornerPoint = new PointF();
    public final Path edgePath = new Path();
    public final Path boundsPath = new Path();
    public final ShapePath tempEdge = new ShapePath();
    public final float[] tempPoints = new float[2];
    public final float[] tempPoints2 = new float[2];
    public final Path mappedEdgePath = new Path();
    public final Path scratchPath = new Path();
    /**
     * When false, every edge is added straight to the main path and never checked against the
     * corners.
     */
    public boolean interiorClipEnabled = true;

    public ShapePathBuilder() {
        for (int i = 0; i < 4; ++i) {
            this.cornerPaths[i] = new ShapePath();
            this.cornerTransforms[i] = new Matrix();
            this.edgeTransforms[i] = new Matrix();
        }
    }

    public final void buildPath(
            ShapeAppearanceModel shapeAppearanceModel,
            float interpolation,
            RectF rectF,
            EdgeListener edgeListener,
            Path path) {
        // The output and the working paths are emptied first, because they may still hold an
        // earlier call's shapes.
        path.rewind();
        this.edgePath.rewind();
        this.boundsPath.rewind();
        // boundsPath is the plain rectangle, used below to cut away the parts of an edge that lie
        // inside it.
        this.boundsPath.addRect(rectF, Path.Direction.CW);
        CornerSize cornerSize;
        CornerTreatment cornerTreatment;

        int index = 0;
        while (index < 4) {
            switch (index) {
                case 1:
                    cornerSize = shapeAppearanceModel.topRightCornerSize;
                    break;
                case 2:
                    cornerSize = shapeAppearanceModel.bottomRightCornerSize;
                    break;
                case 3:
                    cornerSize = shapeAppearanceModel.bottomLeftCornerSize;
                    break;
                case 0:
                default:
                    cornerSize = shapeAppearanceModel.topLeftCornerSize;
            }

            switch (index) {
                case 1:
                    cornerTreatment = shapeAppearanceModel.topRightCornerTreatment;
                    break;
                case 2:
                    cornerTreatment = shapeAppearanceModel.bottomRightCornerTreatment;
                    break;
                case 3:
                    cornerTreatment = shapeAppearanceModel.bottomLeftCornerTreatment;
                    break;
                case 0:
                default:
                    cornerTreatment = shapeAppearanceModel.topLeftCornerTreatment;
            }

            ShapePath cornerShape = this.cornerPaths[index];
            // A missing corner treatment fails here with NullPointerException.
            Objects.requireNonNull(cornerTreatment);

            // The corner size is worked out against this rectangle, and the treatment then fills
            // cornerShape using it.
            float size = cornerSize.calculate(rectF);
            cornerTreatment.getCornerPath(cornerShape, interpolation, size);
            index++;
            // index has already been incremented, so corners 0..3 rotate by 0, 90, 180 and 270
            // degrees.
            float angle = (index - 1) * 90;
            this.cornerTransforms[index - 1].reset();
            switch (index - 1) {
                case 1:
                    this.cornerPoint.set(rectF.right, rectF.top);
                    break;
                case 2:
                    this.cornerPoint.set(rectF.right, rectF.bottom);
                    break;
                case 3:
                    this.cornerPoint.set(rectF.left, rectF.bottom);
                    break;
                case 0:
                default:
                    this.cornerPoint.set(rectF.left, rectF.top);
            }

            this.cornerTransforms[index - 1].setTranslate(this.cornerPoint.x, this.cornerPoint.y);
            // setTranslate followed by preRotate rotates a local point first and then moves it.
            // For corner 1 (90 degrees), local (0, 10) lands at (right - 10, top).
            this.cornerTransforms[index - 1].preRotate(angle);
            this.tempPoints[0] = this.cornerPaths[index - 1].endX;
            this.tempPoints[1] = this.cornerPaths[index - 1].endY;
            this.cornerTransforms[index - 1].mapPoints(this.tempPoints);
            this.edgeTransforms[index - 1].reset();
            // The edge frame starts at this corner's mapped end and keeps the same rotation, so
            // for corner 0 the edge's local x axis runs to the right along the top edge.
            this.edgeTransforms[index - 1].setTranslate(this.tempPoints[0], this.tempPoints[1]);
            this.edgeTransforms[index - 1].preRotate(angle);
        }

        for (index = 0; index < 4; ++index) {
            this.tempPoints[0] = this.cornerPaths[index].startX;
            this.tempPoints[1] = this.cornerPaths[index].startY;
            this.cornerTransforms[index].mapPoints(this.tempPoints);
            if (index == 0) {
                // The first corner's start opens the outline. Each later start is joined by a
                // straight line from where the previous edge ended.
                path.moveTo(this.tempPoints[0], this.tempPoints[1]);
            } else {
                path.lineTo(this.tempPoints[0], this.tempPoints[1]);
            }

            this.cornerPaths[index].applyToPath(this.cornerTransforms[index], path);
            if (edgeListener != null) {
                ShapePath cornerShape = this.cornerPaths[index];
                Matrix transform = this.cornerTransforms[index];
                ShapeOutline.Updater updater = (ShapeOutline.Updater) edgeListener;
                BitSet dirty = updater.owner.dirty;
                Objects.requireNonNull(cornerShape);
                // Bits 0 to 3 mark corners and are cleared as each corner's length is stored.
                // Edges use bits 4 to 7 further down.
                dirty.set(index, false);
                updater.owner.cornerDistances[index] = cornerShape.getLength(transform);
            }

            // Wraps, so the edge after corner 3 (bottom-left) runs to corner 0 (top-left); that
            // edge is the left one.
            int next = (index + 1) % 4;
            this.tempPoints[0] = this.cornerPaths[index].endX;
            this.tempPoints[1] = this.cornerPaths[index].endY;
            this.cornerTransforms[index].mapPoints(this.tempPoints);
            this.tempPoints2[0] = this.cornerPaths[next].startX;
            this.tempPoints2[1] = this.cornerPaths[next].startY;
            this.cornerTransforms[next].mapPoints(this.tempPoints2);
            // The edge length is the straight gap between this corner's end and the next corner's
            // start, minus 0.001 and never below 0. A 100 px gap gives 99.999, and coinciding
            // points give 0.
            float distance = Math.max((float) Math.hypot(this.tempPoints[0] - this.tempPoints2[0], this.tempPoints[1] - this.tempPoints2[1]) - 0.001F, 0.0F);
            this.tempPoints[0] = this.cornerPaths[index].endX;
            this.tempPoints[1] = this.cornerPaths[index].endY;
            this.cornerTransforms[index].mapPoints(this.tempPoints);
            float edgeCenter;
            // Edges 0 and 2 take the end point's distance from the vertical centre line, edges 1
            // and 3 from the horizontal one. It is an absolute distance in pixels.
            if (index == 1 || index == 3) {
                edgeCenter = Math.abs(rectF.centerY() - this.tempPoints[1]);
            } else {
                edgeCenter = Math.abs(rectF.centerX() - this.tempPoints[0]);
            }

            this.tempEdge.reset(0.0F, 270.0F, 0.0F);
            EdgeTreatment edgeTreatment;
            // The edge index follows the corner before it: 0 top, 1 right, 2 bottom, 3 left.
            switch (index) {
                case 1:
                    edgeTreatment = shapeAppearanceModel.rightEdge;
                    break;
                case 2:
                    edgeTreatment = shapeAppearanceModel.bottomEdge;
                    break;
                case 3:
                    edgeTreatment = shapeAppearanceModel.leftEdge;
                    break;
                case 0:
                default:
                    edgeTreatment = shapeAppearanceModel.topEdge;
            }

            edgeTreatment.getEdgePath(distance, edgeCenter, interpolation, this.tempEdge);
            this.mappedEdgePath.reset();
            this.tempEdge.applyToPath(this.edgeTransforms[index], this.mappedEdgePath);
            // An edge that overlaps a neighbouring corner is drawn into the separate edge path and merged at the end.
            if (this.interiorClipEnabled && (this.intersectsBounds(this.mappedEdgePath, index) || this.intersectsBounds(this.mappedEdgePath, next))) {
                // The parts inside the rectangle are removed from the mapped copy. The whole edge
                // is then drawn into edgePath from its mapped start point, instead of into the
                // main path.
                this.mappedEdgePath.op(this.mappedEdgePath, this.boundsPath, Path.Op.DIFFERENCE);
                this.tempPoints[0] = this.tempEdge.startX;
                this.tempPoints[1] = this.tempEdge.startY;
                this.edgeTransforms[index].mapPoints(this.tempPoints);
                this.edgePath.moveTo(this.tempPoints[0], this.tempPoints[1]);
                this.tempEdge.applyToPath(this.edgeTransforms[index], this.edgePath);
            } else {
                // Otherwise the edge continues the main outline straight from the corner's end.
                this.tempEdge.applyToPath(this.edgeTransforms[index], path);
            }

            if (edgeListener != null) {
                ShapePath edgeShape = this.tempEdge;
                Matrix transform = this.edgeTransforms[index];
                ShapeOutline.Updater updater = (ShapeOutline.Updater) edgeListener;
                BitSet dirty = updater.owner.dirty;
                Objects.requireNonNull(edgeShape);
                dirty.set(index + 4, false);
                // The length is measured through the edge transform, so it is in rectangle
                // coordinates.
                updater.owner.edgeDistances[index] = edgeShape.getLength(transform);
            }
        }

        // Closing joins the last edge back to corner 0's start.
        path.close();
        this.edgePath.close();
        if (!this.edgePath.isEmpty()) {
            // Edges drawn separately are merged into the outline. When no edge overlapped a
            // corner, path stays as built.
            path.op(this.edgePath, Path.Op.UNION);
        }

    }

    // Intersects the given path with the corner's path in place and reports whether anything is left.
    public final boolean intersectsBounds(Path path, int index) {
        this.scratchPath.reset();
        // scratchPath receives corner index's path in rectangle coordinates.
        this.cornerPaths[index].applyToPath(this.cornerTransforms[index], this.scratchPath);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        this.scratchPath.computeBounds(rectF, true);
        path.op(this.scratchPath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        // True whenever the remaining bounds have positive width and height.
        return !rectF.isEmpty() || rectF.width() > 1.0F && rectF.height() > 1.0F;
    }
}
