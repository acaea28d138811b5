package text.appearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import com.google.android.material.R;

import fontloading.FontRequestHelper;
import fontloading.ResourceFontCallback;

import textfont.FontResultCallback;

import typefaces.TypefaceAdjuster;

public final class TextAppearance {

    /**
     * Resource identifier of the font family set in the text appearance.
     */
    public final int fontResId;

    /**
     * Font family set in the text appearance.
     */
    public final String fontFamily;

    /**
     * Styling constant ({@link android.graphics.Typeface#NORMAL},
     * {@link android.graphics.Typeface#BOLD}) for the text appearance.
     */
    public final int textStyle;

    /**
     * Enum constant for font families ({@link android.graphics.Typeface#SANS_SERIF},
     * {@link android.graphics.Typeface#SERIF}, {@link android.graphics.Typeface#MONOSPACE}) for the
     * text appearance.
     */
    public final int typefaceStyle;

    /**
     * The resolved {@link Typeface}.
     */
    public Typeface typeface;

    /**
     * {@code true} once loading the {@link Typeface} has finished.
     */
    public boolean fontLoaded = false;

    /**
     * Text size, in {@code px}, set in the text appearance.
     */
    public float textSize;

    /**
     * Text color set in the text appearance.
     */
    public ColorStateList textColor;

    /**
     * Text shadow color set in the text appearance.
     */
    public final ColorStateList shadowColor;

    /**
     * Text shadow x-offset set in the text appearance.
     */
    public final float shadowDx;

    /**
     * Text shadow y-offset set in the text appearance.
     */
    public final float shadowDy;

    /**
     * Text shadow radius set in the text appearance.
     */
    public final float shadowRadius;

    /**
     * Whether the material text appearance sets a letter spacing.
     */
    public final boolean hasLetterSpacing;

    /**
     * Configured letter spacing for this text appearance, 0 if none is set.
     */
    public final float letterSpacing;

    /**
     * Reads the TextAppearance and MaterialTextAppearance styleables for one style resource. Each
     * TypedArray is recycled right after its last read.
     */
    public TextAppearance(Context context, int id) {
        TypedArray attributes = context.obtainStyledAttributes(id, R.styleable.TextAppearance);

        // Obtain basic non-text attributes from the TextAppearance style.
        textSize = attributes.getDimension(R.styleable.TextAppearance_android_textSize, 0);

        // Obtain text coloring and shadow attributes from the TextAppearance style.
        textColor = com.bumptech.glide.c_2.w(context, attributes, R.styleable.TextAppearance_android_textColor);
        com.bumptech.glide.c_2.w(context, attributes, R.styleable.TextAppearance_android_textColorHint);
        com.bumptech.glide.c_2.w(context, attributes, R.styleable.TextAppearance_android_textColorLink);
        shadowColor = com.bumptech.glide.c_2.w(context, attributes, R.styleable.TextAppearance_android_shadowColor);
        shadowDx = attributes.getFloat(R.styleable.TextAppearance_android_shadowDx, 0);
        shadowDy = attributes.getFloat(R.styleable.TextAppearance_android_shadowDy, 0);
        shadowRadius = attributes.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0);

        // Styling and font attributes from the TextAppearance style.
        textStyle = attributes.getInt(R.styleable.TextAppearance_android_textStyle, Typeface.NORMAL);
        // The default of 1 maps to SANS_SERIF in resolveFallbackTypeface.
        typefaceStyle =
                attributes.getInt(R.styleable.TextAppearance_android_typeface, 1);
        // The app-namespace fontFamily wins over android:fontFamily when both are set.
        int fontFamilyIndex = attributes.hasValue(R.styleable.TextAppearance_fontFamily)
                ? R.styleable.TextAppearance_fontFamily
                : R.styleable.TextAppearance_android_fontFamily;
        // 0 when the family is a plain name rather than a font resource; that name stays in
        // fontFamily.
        fontResId = attributes.getResourceId(fontFamilyIndex, 0);
        fontFamily = attributes.getString(fontFamilyIndex);
        attributes.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        attributes.recycle();

        TypedArray materialA = context.obtainStyledAttributes(id, R.styleable.MaterialTextAppearance);
        // Separates "unset" from an explicit 0, so applyToPaint leaves the paint's spacing alone
        // when nothing is set.
        this.hasLetterSpacing =
                materialA.hasValue(R.styleable.MaterialTextAppearance_android_letterSpacing);
        this.letterSpacing = materialA.getFloat(R.styleable.MaterialTextAppearance_android_letterSpacing, 0);
        materialA.recycle();
    }

    /**
     * Only fills typeface while it is still null, so an already loaded font is kept. The named
     * family is tried first, then the generic family from typefaceStyle. For example,
     * typefaceStyle 2 with BOLD gives a bold SERIF.
     */
    public final void resolveFallbackTypeface() {
        // If font family is not null and typeface has not been loaded yet, resolve it.
        if (typeface == null && fontFamily != null) {
            typeface = Typeface.create(fontFamily, textStyle);
        }
        if (typeface == null) {
            switch (typefaceStyle) {
                case 1:
                    typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    typeface = Typeface.SERIF;
                    break;
                case 3:
                    typeface = Typeface.MONOSPACE;
                    break;
                default:
                    typeface = Typeface.DEFAULT;
                    break;
            }
            typeface = Typeface.create(typeface, textStyle);
        }
    }

    /**
     * Loads the font family specified by the {@code fontFamily} attribute (if present).
     *
     * @return {@link Typeface} specified by the attribute, or the fallback typeface.
     */
    public final Typeface loadTypeface(Context context) {
        // Success and failure are both cached, so a load is attempted at most once per instance.
        if (fontLoaded) {
            return typeface;
        }

        // A restricted context cannot load resources, so it goes straight to the fallback.
        if (!context.isRestricted()) {
            try {
                typeface = FontRequestHelper.loadFont(
                        context, fontResId, new TypedValue(), Typeface.NORMAL, null, false, false);
                if (typeface != null) {
                    typeface = Typeface.create(typeface, textStyle);
                }
            } catch (Exception e) {
                // Failures fall back to the default typeface below.
            }
        }
        resolveFallbackTypeface();
        // Set even when the load threw, so a failed font is not retried.
        fontLoaded = true;
        return typeface;
    }

    /**
     * Delivers the result either synchronously or through the callback. The fallback is resolved
     * first so typeface is usable while a request is pending. Failure codes passed on are -4 for a
     * restricted context, 1 for a missing resource and -3 for any other exception.
     */
    public final void loadTypefaceAsync(Context context, FontResultCallback callback) {
        if (hasFontResource(context)) {
            loadTypeface(context);
        } else {
            resolveFallbackTypeface();
        }
        int resId = fontResId;
        // Without a font resource there is nothing to fetch, so the fallback is delivered at once.
        if (resId == 0) {
            fontLoaded = true;
        }
        if (fontLoaded) {
            // The true flag marks a result that was available without waiting.
            callback.onFontRetrieved(typeface, true);
            return;
        }
        try {
            ResourceFontCallback fontCallback = new FontRequestCallback(this, callback);
            if (context.isRestricted()) {
                fontCallback.failAsync(-4);
            } else {
                FontRequestHelper.loadFont(context, resId, new TypedValue(), Typeface.NORMAL, fontCallback, false, false);
            }
        } catch (Resources.NotFoundException e) {
            fontLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            fontLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * True only for a non-zero resource in an unrestricted context that loadFont resolves with its
     * final flag set. The returned typeface is discarded.
     */
    public final boolean hasFontResource(Context context) {
        final Typeface typeface1;
        if (fontResId != 0 && !context.isRestricted()) {
            typeface1 = FontRequestHelper.loadFont(context, fontResId, new TypedValue(), Typeface.NORMAL, null, false, true);
        } else {
            typeface1 = null;
        }
        return typeface1 != null;
    }

    /**
     * Asynchronously applies these font attributes to the given {@link TextPaint}, taking the provided
     * {@link Context}'s Configuration into account. The given {@link FontResultCallback} will be called
     * when an appropriate font variant for the configuration is found.
     *
     * <p>This call will also set the paint's color and shadow.
     */
    public final void applyDrawState(
            Context context,
            TextPaint textPaint,
            FontResultCallback fontCallback) {
        applyFontAsync(context, textPaint, fontCallback);
        // Colors resolve against the paint's drawable state. A missing text color gives black and
        // a missing shadow color gives transparent.
        int color =
                textColor != null ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor()) : Color.BLACK;
        textPaint.setColor(color);

        final int shadow = shadowColor != null ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor()) : Color.TRANSPARENT;
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadow);
    }

    /**
     * Asynchronously applies these font attributes to the given {@link TextPaint}, taking the provided
     * {@link Context}'s Configuration into account. The given {@link FontResultCallback} will be called
     * when an appropriate font variant for the configuration is found.
     *
     * <p>Note that this method <em>will not</em> apply other attributes to the {@link TextPaint},
     * such as color. {@link #applyDrawState(Context, TextPaint, FontResultCallback)} should be used for
     * that behavior.
     */
    public final void applyFontAsync(
            Context context,
            TextPaint textPaint,
            final FontResultCallback callback) {
        // When the font is available now, it is applied directly and the callback is never called.
        // Only the asynchronous path below reports back.
        if (hasFontResource(context)) {
            applyToPaint(context, textPaint, loadTypeface(context));
        } else {

            // Use the fallback Typeface now
            resolveFallbackTypeface();

            // Apply it to the TextPaint
            applyToPaint(context, textPaint, typeface);

            // Kick off a load of the actual fonts
            loadTypefaceAsync(
                    context,
                    new PaintFontCallback(this, context, textPaint, callback));
        }
    }

    /**
     * Applies the given {@link Typeface} to the {@link TextPaint}, together with fake bold, text
     * skew, text size and letter spacing.
     */
    public final void applyToPaint(Context context, TextPaint textPaint, Typeface typeface) {

        // Typefaces are configuration dependent, so get the version matching the current configuration.
        final Typeface tf = TypefaceAdjuster.forConfiguration(context.getResources().getConfiguration(), typeface);
        // A null result keeps the given typeface.
        if (tf != null) {
            typeface = tf;
        }

        textPaint.setTypeface(typeface);
        // Style bits that were requested but that the typeface lacks are synthesized. For example,
        // textStyle BOLD_ITALIC (3) on a BOLD (1) typeface gives fake 2: skew -0.25 with no fake
        // bold. The typeface must be non-null here.
        int fake = textStyle & ~typeface.getStyle();
        textPaint.setFakeBoldText((fake & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0);
        textPaint.setTextSize(textSize);

        if (hasLetterSpacing) {
            textPaint.setLetterSpacing(letterSpacing);
        }
    }
}
