/*
 * Static helpers around PrecomputedText.Params.Builder: one creates a builder from a TextPaint,
 * and the other calls build on a given builder.
 */
package app.graphics2;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class TextParams {

    public static PrecomputedText.Params.Builder newBuilder(android.text.TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

}
