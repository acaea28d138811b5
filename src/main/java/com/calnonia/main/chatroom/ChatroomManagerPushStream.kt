/*
 * Asks the server to put this user's stream on a seat, and on success refreshes the seats, starts
 * the local push and reports to the callback.
 */
package com.calnonia.main.chatroom

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.login.user.LoginSessionStore

internal suspend fun pushStream(state: ChatroomState, seatId: Int, simpleCallback: ChatroomCallback<Unit>?) {
    val currentUid = LoginSessionStore.getLoginUid()
    // state must be a ChatroomStateImpl, or this cast throws.
    LogUtils.w("ChatroomManager", "请求推流: ${(state as ChatroomStateImpl).streamId}, $seatId")

    val response = requestPushStream(state, currentUid, seatId)
    if (response.dmError == 0) {
        // Seats are refreshed before the local push starts, and the callback fires only after both
        // steps.
        ChatroomManager.refreshMicSeatsInfo()
        // 网络请求成功后执行推流操作
        ChatroomManager.pushStreamNoNetwork()
        simpleCallback?.onResult(Unit)
        LogUtils.w("ChatroomManager", "请求推流网络请求成功")
    }
    // Any other nonzero dmError below 6000 reaches onError, while a dmError of 6000 or above
    // leaves the callback uncalled.
    if (response.dmError == 404 || response.dmError == 502 || response.dmError == 500 || (response.dmError != 0 && response.dmError < 6000)) {
        simpleCallback?.onError("请求推流网络请求失败: $response")
        LogUtils.d("ChatroomManager", "请求推流网络请求失败: $response")
    } else if (response.dmError == 4000 || response.dmError == 4080 || response.dmError == 4010 || response.dmError == 5000) {
        simpleCallback?.onError("请求推流网络请求失败: $response")
        LogUtils.d("ChatroomManager", "请求推流网络请求失败: $response")
    }
}
