/*
 * Applies a ValueAnimator's current value to a view chosen by kind: 0 sets a popup's progress bar,
 * and any other kind scales a fragment's selected view on both axes.
 */
package com.calnonia.gift

import android.animation.ValueAnimator
import com.vallelia.common.ui.InflaterProvider

/**
 * 动画更新监听
 */
class GiftAnimatorUpdateListener(
    val target: InflaterProvider,
    val kind: Int,
) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException if target or animatedValue does not match
                // what kind expects, an Int for the progress bar and a Float for the scale.
                target as DoubleHitByGiftPopupWindow
                with(target) {
                    binding?.progressBar?.progress = animator.animatedValue as Int
                }

            }

            else -> {
                target as GiftPageFragment
                target.selectedView?.scaleY = animator.animatedValue as Float
                target.selectedView?.scaleX = animator.animatedValue as Float
            }
        }


    }
}
