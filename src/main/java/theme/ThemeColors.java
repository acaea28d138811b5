/*
 * Shared constants computed once at class load: a duration of 300 and two colors parsed from ARGB
 * strings. The class is abstract, so it cannot be instantiated.
 */
package theme;

import android.graphics.Color;

public abstract class ThemeColors {
    public static final int animDuration;
    public static final int overlayColor;
    public static final int maskColor;

    static {
        Color.parseColor("#121212");
        animDuration = 300;
        overlayColor = Color.parseColor("#55000000");
        maskColor = Color.parseColor("#7F000000");
    }
}
