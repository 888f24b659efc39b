/*
 * Builds a path for a 100 by 60 rectangle whose top-left and bottom-right corners have sizes 20
 * and 10, with the other corners left at none. It then checks the filled shape, pixel by pixel,
 * and the corner and edge lengths that the builder reports through the ShapeOutline updater.
 */
package app.shape;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapePathBuilderTest {
    /** Whether the filled outline covers the one-pixel square at (x, y). */
    private static boolean covers(Path outline, float x, float y) {
        // Intersects a one-pixel square with the filled outline; a non-empty result means the
        // outline covers that pixel.
        Path pixel = new Path();
        pixel.addRect(x, y, x + 1, y + 1, Path.Direction.CW);
        pixel.op(outline, Path.Op.INTERSECT);
        return !pixel.isEmpty();
    }

    @Test public void outlineFollowsEachCornerAndTellsTheLengths() {
        ShapeAppearanceModel model = new ShapeAppearanceModel();
        model.topLeftCornerSize = new CornerSize(20);
        model.bottomRightCornerSize = new CornerSize(10);
        ShapeOutline outline = new ShapeOutline();
        Path path = new Path();
        RectF rect = new RectF(0, 0, 100, 60);
        ShapePathBuilder.SingletonHolder.instance.buildPath(model, 1f, rect, outline.updater, path);

        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        Rect rounded = new Rect();
        bounds.round(rounded);
        assertEquals(new Rect(0, 0, 100, 60), rounded);
        // The pixel at (1, 1) lies outside a radius-20 quarter circle centred at (20, 20), and
        // (98, 58) lies outside a radius-10 one centred at (90, 50), so only the rounded corners
        // miss their pixel.
        assertFalse("top-left rounded", covers(path, 1, 1));
        assertTrue("top-right sharp", covers(path, 98, 1));
        assertFalse("bottom-right rounded", covers(path, 98, 58));
        assertTrue("bottom-left sharp", covers(path, 1, 58));
        assertTrue(covers(path, 50, 30));

        assertTrue(outline.dirty.isEmpty());
        float quarter = (float) Math.PI / 2;
        // A rounded corner's length is a quarter circle: 20·π/2 ≈ 31.4 and 10·π/2 ≈ 15.7; sharp
        // corners add nothing.
        assertArrayEquals(new float[] {20 * quarter, 0, 10 * quarter, 0}, outline.cornerDistances, 0.5f);
        // Each edge is its side minus the corners at its two ends, in the order top, right,
        // bottom, left: 100−20, 60−10, 100−10, 60−20.
        assertArrayEquals(new float[] {80, 50, 90, 40}, outline.edgeDistances, 0.01f);
    }
}
