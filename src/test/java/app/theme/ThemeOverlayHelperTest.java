/*
 * Checks when ThemeOverlayHelper.wrap puts a theme overlay around a context. With no
 * materialThemeOverlay attribute it returns the given context, and with one it returns a
 * ContextThemeWrapper on that overlay. A context already wrapped with the same overlay comes back
 * unchanged, and a widget's own android:theme takes precedence over the overlay.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import org.robolectric.RuntimeEnvironment;
import com.dalvelix.worldcup.R;
import androidx.appcompat.view.ContextThemeWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayHelperTest {
    /**
     * Resolves textColorPrimary in the context's theme, following references, and takes the
     * default colour of the resulting colour list; the tests read its low byte, the blue channel,
     * as a light or dark marker.
     */
    private static int textColor(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.textColorPrimary, value, true);
        return context.getResources().getColorStateList(value.resourceId, context.getTheme()).getDefaultColor();
    }

    @Test public void wrapsOnlyWhenAnOverlayIsSet() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(android.R.style.Theme_Material_Light);
        AttributeSet plain = Robolectric.buildAttributeSet().build();
        assertSame(context, ThemeOverlayHelper.wrap(context, plain, 0, 0));

        AttributeSet dark = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@android:style/ThemeOverlay.Material.Dark").build();
        Context wrapped = ThemeOverlayHelper.wrap(context, dark, 0, 0);
        assertTrue(wrapped instanceof ContextThemeWrapper);
        assertEquals(android.R.style.ThemeOverlay_Material_Dark, ((ContextThemeWrapper) wrapped).getThemeResId());
        // Light text has a blue byte above 0x80 and dark text one below it, so this tells the dark
        // overlay apart from the light base theme.
        assertTrue("light text on the dark overlay", (textColor(wrapped) & 0xFF) > 0x80);
        assertTrue("dark text on the light theme", (textColor(context) & 0xFF) < 0x80);
        assertSame(wrapped, ThemeOverlayHelper.wrap(wrapped, dark, 0, 0));

        AttributeSet darkButLight = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@android:style/ThemeOverlay.Material.Dark")
                .addAttribute(android.R.attr.theme, "@android:style/ThemeOverlay.Material.Light").build();
        // With both attributes set, the light android:theme is applied over the dark overlay, so
        // the text is dark again.
        assertTrue("the widget's own theme wins", (textColor(ThemeOverlayHelper.wrap(context, darkButLight, 0, 0)) & 0xFF) < 0x80);
    }
}
