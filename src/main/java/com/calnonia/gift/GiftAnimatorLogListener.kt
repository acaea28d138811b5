/*
 * Logs each of the four animator lifecycle events as a warning under the "valueAnimator" tag, with
 * every message naming the double-hit popup window; none of the callbacks changes the animation
 * itself.
 */
package com.calnonia.gift

import android.animation.Animator
import com.google.android.gms.internal.play_billing.LogUtils

class GiftAnimatorLogListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        LogUtils.w("valueAnimator", "DoubleHitByGiftPopupWindow onAnimationStart")
    }

    override fun onAnimationEnd(animation: Animator) {
        LogUtils.w("valueAnimator", "DoubleHitByGiftPopupWindow onAnimationEnd")

    }

    override fun onAnimationCancel(animation: Animator) {
        LogUtils.w("valueAnimator", "DoubleHitByGiftPopupWindow onAnimationCancel")
    }

    override fun onAnimationRepeat(animation: Animator) {
        LogUtils.w("valueAnimator", "DoubleHitByGiftPopupWindow onAnimationRepeat")
    }
}
