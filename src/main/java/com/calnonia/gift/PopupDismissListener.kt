/*
 * Runs a follow-up step chosen by type when a popup is dismissed. The popup's class must match its
 * type code.
 */
package com.calnonia.gift

import android.widget.PopupWindow

class PopupDismissListener(
    val popup: PopupWindow, val type: Int
) : PopupWindow.OnDismissListener {
        override fun onDismiss() {
            when (type) {
                0 -> {
                    popup.let {
                        (it as DoubleHitByGiftPopupWindow).giftInfos = null
                    }
                }
                // poll removes the head of the queue, so each dismissal shows at most one queued
                // join entry, at its stored x and y. An empty queue does nothing.
                1 -> {
                    (popup as JoinRoomPopupWindow).pendingInfos.poll()?.let {
                        (popup as JoinRoomPopupWindow).showUserInfo(it, it.x, it.y)
                    }
                }
                else -> {
                    (popup as LevelUpPopupWindow).showNextLevelUp()
                }
            }
        }
    }
