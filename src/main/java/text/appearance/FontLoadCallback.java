/*
 * Font callback that hands a typeface to the applier passed at construction unless cancelled is
 * set. On success it passes the retrieved typeface; on failure it passes the typeface given to the
 * constructor, so a failed load still applies that one. In both cases the applier's a field
 * selects helper method m for 0 and o for any other value, and i(false) is called only when that
 * method returns true.
 */
package text.appearance;

import android.graphics.Typeface;

import textfont.FontResultCallback;

public final class FontLoadCallback extends FontResultCallback {
    /**
     * Declared as TypefaceApplier yet assigned a b_2 argument, and cast back to b_2 in both
     * callbacks.
     */
    public final TypefaceApplier parent;
    /**
     * Nothing in this class sets cancelled; once another caller sets it to true, both callbacks do
     * nothing.
     */
    public boolean cancelled;
    public final Typeface typeface;

    public FontLoadCallback(com.google.android.material.internal.b_2 parent, Typeface typeface) {
        this.typeface = typeface;
        this.parent = parent;
    }

    @Override
    public final void onFontRetrievalFailed(int fontRetrievalResultCode) {
        if (!cancelled) {
            com.google.android.material.internal.b_2 applier = (com.google.android.material.internal.b_2) parent;
            // The applier's mode selects which typeface of the helper gets updated.
            switch (applier.a) {
                case 0:
                    com.google.android.material.internal.c_2 textHelper = applier.b;
                    if (textHelper.m(typeface)) {
                        textHelper.i(false);
                    }
                    break;
                case 1:
                default:
                    textHelper = applier.b;
                    if (textHelper.o(typeface)) {
                        textHelper.i(false);
                    }
                    break;
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean ignoredCache) {
        if (!cancelled) {
            com.google.android.material.internal.b_2 applier = (com.google.android.material.internal.b_2) parent;
            // Same dispatch as in onFontRetrievalFailed, but with the retrieved typeface instead
            // of the stored one.
            switch (applier.a) {
                case 0:
                    com.google.android.material.internal.c_2 textHelper = applier.b;
                    if (textHelper.m(typeface)) {
                        textHelper.i(false);
                    }
                    break;
                case 1:
                default:
                    textHelper = applier.b;
                    if (textHelper.o(typeface)) {
                        textHelper.i(false);
                    }
                    break;
            }
        }
    }
}
