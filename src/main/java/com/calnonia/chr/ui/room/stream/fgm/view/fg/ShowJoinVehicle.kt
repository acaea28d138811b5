/*
 * Loads the joining user's details and, if their vehicle has effectType 2, plays its entry
 * animation in the room's root view. It also shows a join popup with the message's nick, portrait
 * and level.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.fg

import com.calnonia.chr.ui.room.stream.fgm.view.foreground.ChatroomForegroundLayout
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.chr.ui.room.bean.ChatroomMessage
import com.calnonia.gift.JoinRoomPopupWindow
import com.calnonia.user.UserDetail
import com.vallelia.common.util.UiUtils
import api.UserApi

internal suspend fun ChatroomForegroundLayout.showJoinVehicle(message: ChatroomMessage) {
    // A failed or empty user detail call ends the function with no effect.
    val ret = UiUtils.callApi(
        UserApi::class.java,
        block = { getUserDetail(message.uid) },

        ) as UserDetail?
    ?: return

    // Errors while showing the effects are printed and not rethrown, so a failure here does not
    // stop the caller.
    runCatching {
        val vehicle = ret.vehicle

        if (vehicle != null && vehicle.effectType == 2) {
            LogUtils.w(
                "showScreen",
                "peerId = ${message.uid} , res = ${vehicle.url}"
            )

            giftView?.showAnimInWindowByInfo(
                binding.rootView,
                vehicle.asShowSendGiftInfo(message.uid.toLong())
            )

            giftView?.showJoinRoom(
                fragment.requireActivity().window.decorView,
                JoinRoomPopupWindow.UserInfo(
                    message.nick,
                    message.portrait,
                    message.level
                )
            )
        }

    }.getOrElse(Throwable::printStackTrace)
    return
}
