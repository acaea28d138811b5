package app.drawable;

import android.graphics.drawable.Drawable;

/** A drawable that keeps the constant state its copies are made from (newDrawable gives a StateDrawable). */
public abstract class StateDrawable extends Drawable {
    public Drawable.ConstantState state;
}
