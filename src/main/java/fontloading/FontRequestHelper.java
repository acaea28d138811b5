package fontloading;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/** Loads a font resource through ResourcesCompat. */
public final class FontRequestHelper {

    private FontRequestHelper() {
    }

    /**
     * The font resource id in the given style: only from the cache when cachedOnly is set (null
     * when it is not there), else loaded, with callback (when given) told the result. Without a
     * callback the font is loaded at once.
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style,
            ResourcesCompat.FontCallback callback, boolean fromLayoutInflater, boolean cachedOnly) {
        if (cachedOnly) {
            return ResourcesCompat.getCachedFont(context, id);
        }
        return ResourcesCompat.getFont(context, id, value, style, callback);
    }
}
