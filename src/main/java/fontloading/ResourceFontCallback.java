package fontloading;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * ResourcesCompat's font callback in the form the text-appearance copy writes: the result comes
 * to onFontRequestSucceeded or onFontRequestFailed.
 */
public abstract class ResourceFontCallback extends ResourcesCompat.FontCallback {

    public abstract void onFontRequestSucceeded(Typeface typeface);

    public abstract void onFontRequestFailed(int reason);

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        onFontRequestSucceeded(typeface);
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        onFontRequestFailed(reason);
    }

    /** Reports the failure on the main thread. */
    public final void failAsync(int reason) {
        callbackFailAsync(reason, null);
    }
}
