package com.google.android.exoplayer2.ui;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

/**
 * An animator update listener that R8 merged from several of the app's animations; kind 7 redraws
 * the drawable it was made for (the shimmer) on every frame.
 */
public final class e_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 7) {
            ((Drawable) target).invalidateSelf();
        }
    }
}
