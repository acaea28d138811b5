/*
 * Animates the margin of a view next to a side sheet. On each animator frame it computes a margin
 * with Interpolation.lerp from the start margin, the animated fraction and 0. The value goes to
 * the left margin when the behavior's edge helper reports edge 0 and to the right margin for any
 * other edge. It then requests a layout.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.animation.Interpolation;

public final class MarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;
    public final View view;

    public MarginAnimatorListener(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams params, int i, View view) {
        this.behavior = behavior;
        this.params = params;
        this.startMargin = i;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SideSheetEdgeHelper sideSheetEdgeHelper = this.behavior.a;
        float animatedFraction = valueAnimator.getAnimatedFraction();
        int i = Interpolation.lerp(this.startMargin, animatedFraction, 0);
        // The edge is read on every frame from the behavior's edge helper, not stored in this
        // listener.
        switch (sideSheetEdgeHelper.edge) {
            case 0:
                this.params.leftMargin = i;
                break;
            default:
                this.params.rightMargin = i;
                break;
        }
        // Changing the params fields alone does not relayout the view; requestLayout makes the new
        // margin take effect.
        this.view.requestLayout();
    }
}
