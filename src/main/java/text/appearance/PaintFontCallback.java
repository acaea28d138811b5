/*
 * Wraps a caller's FontResultCallback for applyFontAsync. When the real font arrives, it is first
 * applied to the stored TextPaint through applyToPaint, with fake bold, skew, size and letter
 * spacing, and then the caller is told. Failures are only forwarded, so the paint keeps the
 * fallback typeface applied before the load started.
 */
package text.appearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import textfont.FontResultCallback;

/**
 * A {@code FontCallback} for font loads associated with a {@code Paint}.
 */
public final class PaintFontCallback extends FontResultCallback {
    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint paint;
    public final FontResultCallback callback;

    public PaintFontCallback(TextAppearance appearance, Context context, TextPaint paint, FontResultCallback callback) {
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontWasSynchronouslyRetrieved) {
        TextPaint paint2 = paint;
        // The paint is updated before the caller is notified, so the caller sees it already
        // styled.
        appearance.applyToPaint(context, paint2, typeface);
        callback.onFontRetrieved(typeface, fontWasSynchronouslyRetrieved);
    }
}
