/*
 * Turns a long-connection signal JSON into a ChatroomCommandEvent on ChatroomManager's command
 * flow. It drops messages for other rooms and reads the command type, uid and receiver list from
 * the first ms entry's link_msg. It compares these with the logged-in uid and emits only when the
 * type matches a ChatroomCommand entry. Any exception while parsing is swallowed by runCatching,
 * so a bad message produces no event.
 */
package com.calnonia.main.chatroom

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.login.user.LoginSessionStore
import org.json.JSONObject

internal object ChatroomCommandUpdateObserver : (JSONObject) -> Unit {
    override fun invoke(msg: JSONObject) {
        runCatching {
            val liveid = msg.optString("liveid")
            // Returning from runCatching ends handling before any other field is read.
            if (ChatroomManager.roomId != liveid) return@runCatching
            val msArray = msg.optJSONArray("ms")
            val firstMs = msArray?.optJSONObject(0)
            val uid1 = msg.optInt("userid")
            // A missing or empty ms array yields no event.
            if (firstMs != null) {
                val tp = firstMs.optJSONObject("link_msg")?.optString("tp")
                val uid2 = firstMs.optJSONObject("link_msg")?.optInt("uid")
                val receiverUidArr = firstMs.optJSONObject("link_msg")?.optJSONArray("receiver_uid")
                val receiverUid = receiverUidArr?.let { arr ->
                    IntArray(arr.length()) { arr.getInt(it) }
                } ?: intArrayOf()
                // 登录用户
                val myUid = LoginSessionStore.getLoginUid()
                val meIsUid1 = myUid == uid1
                // Without link_msg, uid2 is null, so meIsUid2 is false; a link_msg without uid
                // gives 0.
                val meIsUid2 = uid2 != null && myUid == uid2
                val meIsReceiver = myUid in receiverUid
                LogUtils.w("ChatroomManager", "收到长链接信令: tp=$tp, uid1=$uid1, uid2=${uid2}, meIsUid1=${meIsUid1}, meIsUid2=${meIsUid2}, meIsReceiver=$meIsReceiver receiverUid=${receiverUid.contentToString()}, msg=$msg")
                val tpEnum = ChatroomCommand.entries.firstOrNull { it.tp == tp }
                if (tpEnum != null) {
                    ChatroomManager.chatroomSocketCommandEventFlow.tryEmit(
                        ChatroomCommandEvent(
                            command = tpEnum,
                            data = msg,
                            uid1 = uid1,
                            uid2 = uid2,
                            meIsUid1 = meIsUid1,
                            meIsUid2 = meIsUid2,
                            meIsReceiverUid = meIsReceiver,
                            receiverUid = receiverUid
                        )
                    )
                }
            }
        }
    }
}
