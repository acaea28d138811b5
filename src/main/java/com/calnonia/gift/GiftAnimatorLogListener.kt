package com.calnonia.gift

import android.animation.Animator
import com.google.android.gms.internal.play_billing.u_2

/**
 * Logs every lifecycle event under the "valueAnimator" tag. The message names
 * DoubleHitByGiftPopupWindow whichever animator it is attached to.
 */
class GiftAnimatorLogListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        u_2.k("valueAnimator", "DoubleHitByGiftPopupWindow onAnimationStart")
    }

    override fun onAnimationEnd(animation: Animator) {
        u_2.k("valueAnimator", "DoubleHitByGiftPopupWindow onAnimationEnd")

    }

    override fun onAnimationCancel(animation: Animator) {
        u_2.k("valueAnimator", "DoubleHitByGiftPopupWindow onAnimationCancel")
    }

    override fun onAnimationRepeat(animation: Animator) {
        u_2.k("valueAnimator", "DoubleHitByGiftPopupWindow onAnimationRepeat")
    }
}
