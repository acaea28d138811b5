/*
 * Adapts a resource font request to a FontResultCallback and records the outcome on the
 * TextAppearance. On success it stores the typeface restyled with textStyle. Both outcomes set
 * fontLoaded, so loadTypeface then returns the cached typeface.
 */
package text.appearance;

import android.graphics.Typeface;

import textfont.FontResultCallback;

public final class FontRequestCallback extends fontloading.ResourceFontCallback {
public final TextAppearance appearance;
public final FontResultCallback callback;

public FontRequestCallback(final TextAppearance appearance, final FontResultCallback callback) {
this.appearance = appearance;
this.callback = callback;
}

@Override
public final void onFontRequestFailed(final int n) {
// typeface keeps whatever fallback was resolved before, and only the flag changes.
this.appearance.fontLoaded = true;
this.callback.onFontRetrievalFailed(n);
}

@Override
public final void onFontRequestSucceeded(Typeface create) {
int style = this.appearance.textStyle;
// Applies the appearance's textStyle, such as bold, to the loaded family before it is cached and
// forwarded.
this.appearance.typeface = Typeface.create(create, style);
this.appearance.fontLoaded = true;
this.callback.onFontRetrieved(this.appearance.typeface, false);
}
}
