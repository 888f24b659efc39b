/*
 * Records lines and arcs in local coordinates and tracks the current end point, then replays them
 * into an android Path through a matrix. getLength replays into a fresh Path and measures it.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A path in its own frame, from (startX, startY) to (endX, endY) through lines and arcs, replayed
 * into a Path through a matrix that moves and turns it by a multiple of 90 degrees.
 */
public final class ShapePath {

    public float startX;
    public float startY;
    public float endX;
    public float endY;

    /** Each is {x, y}, a line to that point, or {left, top, right, bottom, startAngle, sweepAngle}, an arc. */
    public final List<float[]> operations = new ArrayList<>();

    /**
     * Empties the path and starts it at (x, y). The heading (degrees) it leaves in is not kept:
     * every operation names where it ends.
     */
    public void reset(float x, float heading, float y) {
        this.operations.clear();
        this.startX = this.endX = x;
        this.startY = this.endY = y;
    }

    public void lineTo(float x, float y) {
        // The array length, 2 or 6, is how applyToPath tells a line from an arc.
        this.operations.add(new float[]{x, y});
        this.endX = x;
        this.endY = y;
    }

    /** An arc of the oval in the rectangle, clockwise from startAngle (0 = +x) for sweepAngle degrees. */
    public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        this.operations.add(new float[]{left, top, right, bottom, startAngle, sweepAngle});
        // The end point follows the oval. For rect (0, 0, 10, 10), start 180 and sweep 90, the arc
        // ends at 270 degrees, where cos is 0 and sin is -1, giving (5, 0).
        double end = Math.toRadians(startAngle + sweepAngle);
        this.endX = (left + right) / 2 + (right - left) / 2 * (float) Math.cos(end);
        this.endY = (top + bottom) / 2 + (bottom - top) / 2 * (float) Math.sin(end);
    }

    /** Appends the operations, mapped by transform, to path, whose last point should be the mapped start. */
    public void applyToPath(Matrix transform, Path path) {
        float[] values = new float[9];
        transform.getValues(values);
        // For a rotation matrix MSCALE_X is cos and MSKEW_Y is sin, so atan2 recovers the angle. A
        // 90 degree turn adds 90 to every arc's start angle.
        float rotation = (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
        float[] point = new float[2];
        for (float[] operation : this.operations) {
            if (operation.length == 2) {
                point[0] = operation[0];
                point[1] = operation[1];
                transform.mapPoints(point);
                path.lineTo(point[0], point[1]);
            } else {
                RectF oval = new RectF(operation[0], operation[1], operation[2], operation[3]);
                // mapRect returns the bounding box of the mapped corners, which matches the turned
                // oval only when the turn is a multiple of 90 degrees.
                transform.mapRect(oval);
                // With forceMoveTo false, a line joins the previous point to the arc's start.
                path.arcTo(oval, operation[4] + rotation, operation[5], false);
            }
        }
    }

    /** The length of the path as mapped by transform. */
    public float getLength(Matrix transform) {
        Path mapped = new Path();
        float[] start = {this.startX, this.startY};
        transform.mapPoints(start);
        // The moveTo gives applyToPath its starting point. With an identity matrix, start (0, 0)
        // and a single lineTo(3, 4) measure 5.
        mapped.moveTo(start[0], start[1]);
        applyToPath(transform, mapped);
        return new PathMeasure(mapped, false).getLength();
    }
}
