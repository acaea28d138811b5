/*
 * Constant state that lets the system create independent copies of a ripple drawable. Each copy
 * gets a fresh StateDrawable made from the source drawable's own constant state, along with the
 * source's mutated flag.
 */
package app.ripple;

import android.graphics.drawable.Drawable;

import app.drawable.StateDrawable;

public final class RippleState extends Drawable.ConstantState {
    public StateDrawable drawable;
    public boolean mutated;

    public RippleState() {
    }

    public RippleState(RippleState paramRippleState) {
        StateDrawable stateDrawable = paramRippleState.drawable;
        Drawable.ConstantState constantState = stateDrawable.state;
        StateDrawable stateDrawable2 = (StateDrawable) constantState.newDrawable();
        this.drawable = stateDrawable2;
        this.mutated = paramRippleState.mutated;
    }

    @Override
    public final int getChangingConfigurations() {
        // Returns 0, so this state reports no configuration changes that would invalidate it.
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return new RippleStateDrawable(new RippleState(this));
    }
}
