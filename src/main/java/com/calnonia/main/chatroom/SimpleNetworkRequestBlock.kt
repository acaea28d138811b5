/*
 * Runs one chatroom network call as a suspend block and reports the outcome to an optional
 * callback. The handle builds and sends the request on the service that NetworkClient.apiCall
 * supplies. The block then sorts the response by its dmError code and logs the outcome under
 * optionName.
 */
package com.calnonia.main.chatroom

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.login.user.LoginSessionStore
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.network.NetworkClient
import kotlinx.coroutines.CoroutineScope

class SimpleNetworkRequestBlock(
    private val handle: suspend (ChatroomService, String, Int) -> BaseResponse<Any?>,
    private val roomId: String,
    private val callback: ChatroomCallback<Any?>?,
    private val optionName: String,
) : suspend (CoroutineScope) -> Unit {


    override suspend operator fun invoke(scope: CoroutineScope) {

        val result = NetworkClient.apiCall(ChatroomService::class.java) {
            // The login uid is read when the call runs, not when the block is built.
            val useruserId = LoginSessionStore.getLoginUid()
            handle(
                this@apiCall,
                roomId,
                useruserId,
            )
        }


        // On success, non-null data goes to onResult and null data goes to onError.
        if (result.dmError == 0) {
            val data = result.data
            if (data != null) {
                callback?.onResult(data)
            } else {
                callback?.onError("空返回")
            }
            LogUtils.w(
                "ChatroomManager", this@SimpleNetworkRequestBlock.optionName + " 网络请求成功"
            )
        }
        // Any nonzero code below 6000, negative codes included, reports errorMsg or an empty
        // string. Codes of 6000 and above call no callback method and log nothing.
        if (result.dmError == 404 || result.dmError == 502 || result.dmError == 500 || (result.dmError != 0 && result.dmError < 6000)) {
            callback?.onError(result.errorMsg ?: "")
            LogUtils.d(
                "ChatroomManager",
                this@SimpleNetworkRequestBlock.optionName + " 网络请求失败: " + result
            )
        } else if (result.dmError == 4000 || result.dmError == 4080 || result.dmError == 4010 || result.dmError == 5000) {
            callback?.onError(result.errorMsg ?: "")
            LogUtils.d(
                "ChatroomManager",
                this@SimpleNetworkRequestBlock.optionName + " 网络请求失败: " + result
            )
        }
    }
}
