package typefaces;

import android.content.res.Configuration;
import android.graphics.Typeface;

import com.google.android.material.resources.TypefaceUtils;

/** Adjusts a typeface to the configuration's font weight, through Material's TypefaceUtils. */
public final class TypefaceAdjuster {

    private TypefaceAdjuster() {
    }

    /** The typeface with the configuration's weight adjustment, or null when none applies. */
    public static Typeface forConfiguration(Configuration configuration, Typeface typeface) {
        return TypefaceUtils.maybeCopyWithFontWeightAdjustment(configuration, typeface);
    }
}
