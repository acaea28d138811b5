package com.calnonia.chr.ui.room.stream

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calnonia.main.model.User

/** Prepares the room's gift panel (its room and sending business) on the screen. */
fun FragmentActivity.openGiftPanel(roomId: String?) = com.calnonia.gift.openGiftPanel(this, roomId)

fun Fragment.openGiftPanel(roomId: String?) = requireActivity().openGiftPanel(roomId)

/** Opens the gift wall with these users chosen as receivers. */
fun startGiftDialog(activity: FragmentActivity, users: List<User>) =
    com.calnonia.gift.startGiftDialog(activity, ArrayList(users))

/** Whether the user is chosen as a gift's receiver. */
var User.choose: Boolean
    get() = isChoose
    set(value) {
        isChoose = value
    }
