/*
 * Cancels stream pushing for one seat of the current room over the network, then refreshes mic
 * seat info on success and reports the result to an optional callback.
 */
package com.calnonia.main.chatroom

import com.google.android.gms.internal.play_billing.LogUtils
import com.vallelia.common.network.NetworkClient

internal class CancelPushStreamBlock(
    private val callback: ChatroomCallback<Unit>?,
    private val seatId: Int
) {
    suspend operator fun invoke() {
        // A room id comes only from a ChatroomStateImpl state; for any other state or a null id,
        // the error is reported without a network call.
        val roomId = (ChatroomManager.currentState() as? ChatroomStateImpl)?.roomId
        if (roomId == null) {
            callback?.onError("状态错误.")
            return
        }

        val response = NetworkClient.apiCall(
            ChatroomApi::class.java,
            { cancelPushStreamCall(this, roomId, seatId) }
        )

        if (response.dmError == 0) {
            LogUtils.w("ChatroomManager", "取消推流网络请求成功")
            // 刷新下麦位的信息
            ChatroomManager.refreshMicSeatsInfo()
            callback?.onResult(Unit)
        }

        // Code 0 fails every test here; any other code below 6000, such as -1, goes to onError,
        // while 6000 or above reaches no callback.
        if (response.dmError == 404 ||
            response.dmError == 502 ||
            response.dmError == 500 ||
            response.dmError != 0 && response.dmError < 6000
        ) {
            "取消推流网络请求失败: $response".let {
                LogUtils.d("ChatroomManager", it)
                callback?.onError(it)
            }
        } else if (response.dmError == 4000 || response.dmError == 4080 || response.dmError == 4010 || response.dmError == 5000) {
            "取消推流网络请求失败: $response".let {
                LogUtils.d("ChatroomManager", it)
                callback?.onError(it)
            }
        }
    }
}
