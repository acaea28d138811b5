/*
 * Builds a circular ripple whose color comes from the theme's colorControlHighlight attribute. A
 * white oval, inset by the given amount on every side, serves as the ripple mask, so the ripple is
 * clipped to a circle and no content layer is drawn.
 */
package app.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.core.widget.v_2;

import com.google.android.material.R;

import app.color.ColorResolver;

public abstract class RippleFactory {
    public static Drawable createRipple(int paramInt, Context paramContext) {
        return buildRipple(paramContext, paramInt);
    }

    private static Drawable buildRipple(@NonNull Context context, int stroke) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.WHITE);
        gradientDrawable.setShape(GradientDrawable.OVAL);
        // The insets are in pixels; for example, a stroke of 8 shrinks the oval by 8 on each side.
        InsetDrawable drawable = new InsetDrawable(gradientDrawable, stroke, stroke, stroke, stroke);

        // When the resolved attribute refers to a resource, that resource is loaded as a color
        // state list; an inline value is used directly as a single color.
        int colorControlHighlight = R.attr.colorControlHighlight;
        ColorStateList colorStateList = ColorStateList.valueOf(0);
        TypedValue value = v_2.F(colorControlHighlight, context);
        ColorStateList resolve = null;
        if (value != null) {
            int resourceId = value.resourceId;
            if (resourceId != 0) {
                resolve = ColorResolver.getColorStateList(resourceId, context);
            } else {
                resolve = ColorStateList.valueOf(value.data);
            }
        }
        // If the attribute is absent or cannot be loaded, color 0 is used, which is fully
        // transparent and makes the ripple invisible.
        if (resolve == null) {
            resolve = colorStateList;
        }
        return new RippleDrawable(resolve, null, drawable);
    }

}
