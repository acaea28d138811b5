/*
 * Rules on page 1: when page 1 is listed, the broadcast passes only if its room id matches
 * ChatroomManager.roomId and is rejected otherwise; without page 1 it abstains.
 */
package com.calnonia.biz.obs

import android.text.TextUtils
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.chatroom.ChatroomManager

class CurrentRoomChecker : ObsFilter {
    override fun accept(data: ChainCheckData): Boolean? {
        val pageList = data.showPageList ?: return null
        if (pageList.contains(1)) {
            val currentRoomId = ChatroomManager.roomId
            // TextUtils.equals counts two nulls as equal.
            return if (TextUtils.equals(data.roomId, currentRoomId)) {
                LogUtils.w("BroadcastConnObserverChain", "命中当前语聊房")
                true
            } else false
        }
        return null
    }
}
