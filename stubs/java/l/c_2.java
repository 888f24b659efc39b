/*
 * Stands in for the support library's ContextThemeWrapper under its obfuscated name l.c_2: a
 * context themed with one style, whose resource id it keeps in field a.
 */
package l;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class c_2 extends ContextThemeWrapper {
    public final int a;

    public c_2(Context base, int themeResId) {
        super(base, themeResId);
        this.a = themeResId;
    }
}
