package app.color;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

/** Colours from resources, for the ripple that RippleFactory builds. */
public final class ColorResolver {

    private ColorResolver() {
    }

    /** The colour state list of the resource id (a stateful colour or a plain one). */
    public static ColorStateList getColorStateList(int id, Context context) {
        return AppCompatResources.getColorStateList(context, id);
    }
}
