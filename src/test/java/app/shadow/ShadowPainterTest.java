/*
 * Checks that updateColors keeps the shadow gradient's three alpha levels and swaps in the RGB of
 * the given colour.
 */
package app.shadow;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShadowPainterTest {
    @Test public void updateColorsFadesOneColour() {
        ShadowPainter painter = new ShadowPainter();
        assertEquals(0x44000000, painter.alphaStart);
        // Example: 0xFF336699 gives alphas 0x44, 0x14 and 0x00 over 0x336699; the input's own
        // alpha is dropped, and darkPaint takes the start colour.
        painter.updateColors(0xFF336699);
        assertEquals(0x44336699, painter.alphaStart);
        assertEquals(0x14336699, painter.alphaMid);
        assertEquals(0x00336699, painter.alphaEnd);
        assertEquals(0x44336699, painter.darkPaint.getColor());
    }
}
