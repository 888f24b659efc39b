/*
 * Holds the paints, path and three derived colors used to draw a shadow. updateColors derives the
 * colors from one base color, and the constructor calls it with black before the remaining paints
 * exist.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.graphics.ColorHelper;

public final class ShadowPainter {

    public static final int[] startColors = new int[3];
    public static final float[] startStops = {0.0f, 0.5f, 1.0f};
    public static final int[] endColors = new int[4];
    /**
     * Position arrays sized to match the color arrays: 3 entries for startColors and 4 for
     * endColors.
     */
    public static final float[] endStops = {0.0f, 0.0f, 0.5f, 1.0f};

    public final Paint clearPaint;
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public final Paint darkPaint;

    public final Path path = new Path();

    public int alphaMid;
    public int alphaEnd;
    public int alphaStart;

    public ShadowPainter() {
        this.darkPaint = new Paint();
        // Must run after darkPaint is assigned, because updateColors sets its color.
        updateColors(Color.BLACK);

        this.clearPaint = new Paint();
        this.clearPaint.setColor(Color.TRANSPARENT);

        this.cornerPaint = new Paint(Paint.DITHER_FLAG);
        this.cornerPaint.setStyle(Paint.Style.FILL);
        // Copies cornerPaint after its flag and style are set, so edgePaint also gets DITHER_FLAG
        // and FILL; reordering these lines would change that.
        this.edgePaint = new Paint(this.cornerPaint);
    }

    public void updateColors(int color) {
        // start, mid, end colors
        alphaStart = ColorHelper.withAlpha(color, 68);
        // Alpha arguments fall from 68 through 20 to 0, and only the first color goes into
        // darkPaint.
        alphaMid = ColorHelper.withAlpha(color, 20);
        alphaEnd = ColorHelper.withAlpha(color, 0);
        darkPaint.setColor(alphaStart);
    }
}
