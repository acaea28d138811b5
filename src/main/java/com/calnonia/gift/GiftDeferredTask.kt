/*
 * A Runnable that carries one untyped payload and an event id. When run, it casts the payload to
 * the type that event expects and performs one UI action: starting the gift resource request,
 * re-laying out the tab row, dismissing a popup or pausing a view. The payload must match the id,
 * because a mismatched cast throws ClassCastException inside run().
 */
package com.calnonia.gift

import androidx.activity.ComponentActivity
import app.binding.FgmGiftPageBinding

class GiftDeferredTask(private val param: Any, private val id: Int) : Runnable {

    companion object {
        const val INIT_WALL_EVENT = 0
        const val LAYOUT_REQUEST_EVENT = 1
        const val DISMISS_JOIN_ROOM_EVENT = 2
        const val DISMISS_GIFT_COUNT_EVENT = 3
        const val PAUSE_COCOS_EVENT = 4
    }

    override fun run() {
        when (id) {
            INIT_WALL_EVENT -> {
                (param as ComponentActivity).run {
                    GiftWallInitAction.launchGiftResRequest(this)
                }
            }
            LAYOUT_REQUEST_EVENT -> {
                param as FgmGiftPageBinding
                param.bottomLayout.requestLayout()
            }
            DISMISS_JOIN_ROOM_EVENT -> {
                param as JoinRoomPopupWindow
                param.run {
                    dismiss()
                }
            }
            DISMISS_GIFT_COUNT_EVENT -> {
                param as ShowGiftCountPopupWindow
                param.run {
                    repeatAnimator.pause()
                    tapAnimator.pause()
                    dismiss()
                }
            }
            else -> {
                param as SpineCocosView
                param.run {
                    pause()
                }
            }


        }
    }
}
