package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dalvelix.worldcup.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayHelper {

    // android:theme and app:theme attributes
    public static final int[] themeAttrs = {
            android.R.attr.theme,
            R.attr.theme
    };

    // Material theme overlay attribute
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    /**
     * Wraps a Context with a Material ThemeOverlay if it defines one.
     *
     * @param context  base Context
     * @param attrs    attribute set containing theme/materialThemeOverlay
     * @param defStyle default style attribute
     * @param defTheme default style resource
     * @return wrapped context (or same context if no overlay)
     */
    public static Context wrap(
            Context context,
            AttributeSet attrs,
            int defStyle,
            int defTheme
    ) {

        // Retrieve ThemeOverlay resource (if any)
        TypedArray overlayArray =
                context.obtainStyledAttributes(
                        attrs,
                        overlayAttrs,
                        defStyle,
                        defTheme
                );

        // getResourceId returns 0 when neither the attribute set, the defStyle theme attribute nor
        // the defTheme style supplies materialThemeOverlay; 0 means "no overlay".
        int themeOverlayId =
                overlayArray.getResourceId(0, 0);

        // Recycled before either return path so the TypedArray goes back to the pool on every
        // path.
        overlayArray.recycle();

        // Prevent double-wrapping the same overlay
        boolean alreadyWrapped =
                context instanceof ContextThemeWrapper &&
                        ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId;

        // Skips wrapping when there is no overlay or the context is already a ContextThemeWrapper
        // whose theme resource id equals this overlay id, so repeated calls do not stack the same
        // overlay.
        if (themeOverlayId == 0 || alreadyWrapped) {
            // No overlay OR already wrapped -> return original
            return context;
        }

        // Create overlay-aware Material context
        Context materialContext =
                new ContextThemeWrapper(context, themeOverlayId);

        // Read any explicit theme overrides on the widget
        TypedArray themeArray =
                context.obtainStyledAttributes(attrs, themeAttrs);

        int primaryTheme =
                themeArray.getResourceId(0, 0);

        int fallbackTheme =
                themeArray.getResourceId(1, 0);

        themeArray.recycle();

        // android:theme (index 0) takes priority; app:theme (index 1) is used only when
        // android:theme is absent.
        int finalTheme =
                primaryTheme != 0 ? primaryTheme : fallbackTheme;

        // Applied after the overlay with force=true, so values from the widget's own theme
        // override those set by the overlay.
        if (finalTheme != 0) {
            // Apply widget-specific theme override
            materialContext
                    .getTheme()
                    .applyStyle(finalTheme, true);
        }

        return materialContext;
    }
}
