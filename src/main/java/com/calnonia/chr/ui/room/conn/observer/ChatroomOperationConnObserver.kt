package com.calnonia.chr.ui.room.conn.observer

import com.calnonia.biz.base.ConnObserver
import org.json.JSONObject

/**
 * 直播间各类事件改变，例如：进入直播间，座位信息变更
 *
 * - 进入房间：'join_room'
 * - 退出房间：'leave_room'
 * - 黑名单变化：'black_room'
 * - 改变麦位数量：'change_seat_count'
 * - 麦序变更：'check_seat_change'
 * - 互动用户下麦：'offline_seat'
 */
class ChatroomOperationConnObserver(
    roomId: String,
    private val onReceiveMsg: ((JSONObject) -> Unit) = ChatroomSeatNoOp
) : ConnObserver(
    group = "ipa_raw",
    tpArray = arrayOf(
        "join_room", "leave_room", "black_room",
        "change_seat_count", "check_seat_change", "offline_seat",

        // seat, Mean that the user on the mic
        "invite_seat", "reject_invite_seat", "accept_invite_seat",
        "agree_apply", "join_seat", "leave_seat",
        "lock_seat", "unlock_seat", "kick_seat",

        // Mute all users' microphones
        "mute", "cancel_mute",

        // Mute the user's microphone
        "self_mute_seat", "cancel_self_mute_seat",
        "mute_seat", "cancel_mute_seat",

        // Identity-related operations
        "set_admin", "cancel_admin", "kick", "black"
    )
) {

    /**
     * There is no room filter or messageId check here. Every listed type goes to the callback as
     * raw JSON, including set_admin and cancel_admin, which ChatroomAdminConnObserver also lists.
     */
    override fun onMessage(msg: JSONObject) {
        onReceiveMsg(msg)
    }

}
