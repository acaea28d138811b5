/*
 * Draws the state's drawable only while the view's state set holds pressed, focused or hovered.
 * onStateChange sets shouldDraw, and draw reads it. Bounds, alpha and colour filter all go to the
 * state's drawable, and mutate swaps in a new state built from the old one.
 */
package app.ripple;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * A ripple for platforms without RippleDrawable: draws its shape (the state's drawable) while
 * the view is pressed, focused or hovered.
 */
public final class RippleStateDrawable extends Drawable {
    public RippleState state;
    public boolean shouldDraw;

    public RippleStateDrawable(RippleState state) {
        this.state = state;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (shouldDraw) {
            state.drawable.draw(canvas);
        }
    }

    @Override
    protected boolean onStateChange(@NonNull int[] stateSet) {
        boolean draw = false;
        for (int attr : stateSet) {
            if (attr == android.R.attr.state_pressed || attr == android.R.attr.state_focused
                    || attr == android.R.attr.state_hovered) {
                draw = true;
            }
        }
        // Returns true only when shouldDraw flips. Going from pressed to pressed-and-focused
        // leaves it true and returns false, so setState reports no change in the drawing.
        boolean changed = draw != shouldDraw;
        shouldDraw = draw;
        return changed;
    }

    @Override
    public boolean isStateful() {
        // Reports itself as stateful, so the view passes its state set to onStateChange.
        return true;
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        state.drawable.setBounds(bounds);
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }

    @NonNull
    @Override
    public Drawable mutate() {
        // A new RippleState built from the current one replaces it, and only the new state is
        // marked mutated.
        state = new RippleState(state);
        state.mutated = true;
        return this;
    }

    @Override
    public void setAlpha(int alpha) {
        state.drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        state.drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return state.drawable.getOpacity();
    }
}
