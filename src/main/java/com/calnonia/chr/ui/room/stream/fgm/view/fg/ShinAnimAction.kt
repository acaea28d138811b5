/*
 * Adds a shine image at each target location in the mic animation container and fades it in and
 * out. Each 90dp shine view is pinned to the container's top-start. Its margins are the location
 * plus a 25dp inset, so it sits over the target point. Every view gets its own AnimatorSet, with a
 * TransitionAnimatorListener built from the helper and that view.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.fg

import com.calnonia.chr.ui.room.stream.fgm.view.foreground.ChatroomMicAnimHelper
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.transition.TransitionAnimatorListener
import com.calnonia.main.R
import com.calnonia.main.base.loadRes
import com.vallelia.common.base.dpToPxInt

internal class ShinAnimAction(
    private val helper: ChatroomMicAnimHelper,
    private val animViewAndLocations: List<Pair<ImageView, IntArray>>
) : () -> Unit {

    override fun invoke() {
        // [offsetX, offsetY]
        val seatLocations = buildList(capacity = animViewAndLocations.size) {
            for (location in animViewAndLocations) add(element = location.second)
        }
        val shinViews = buildList<ImageView> {
            val offset_x = 25.dpToPxInt()
            val offset_y = 25.dpToPxInt()

            for (location in seatLocations) {
                // Example: at 3x density, 25dp is 75px, so location (100, 200) gives margins start
                // 175 and top 275.
                val lp = ConstraintLayout.LayoutParams(90.dpToPxInt(), 90.dpToPxInt()).apply {
                    topToTop = 0
                    startToStart = 0
                    marginStart = offset_x + location[0]
                    topMargin = offset_y + location[1]
                }

                with(helper.micAnimContainer) {
                    val shinView = AppCompatImageView(context)

                    shinView.loadRes(R.drawable.ic_chatroom_mic_gift_shine)

                    addView(shinView, lp)
                    add(shinView)
                }
            }
        }

        for (shinView in shinViews) {
            with(AnimatorSet()) {
                addListener(TransitionAnimatorListener(helper, shinView, 5, 0))
                val initial = ObjectAnimator.ofFloat(shinView, "alpha", 0F, 1F).apply { duration = 500L }
                val shin = ObjectAnimator.ofFloat(shinView, "alpha", 1F, 0F).apply { duration = 500L }
                // Fades in over 500 ms, then out over 500 ms, one second per shine.
                playSequentially(initial, shin)
                start()
            }
        }
    }
}
