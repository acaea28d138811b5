/*
 * Sends one heartbeat for a room and user on a coroutine launched with XoLManager, posting
 * HeartbeatReq to XoLService.reportHeartbeat through NetworkClient.apiCall. Logging by dmError
 * follows the same rules as event reporting.
 */
package com.calnonia.main.xol

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.xol.model.HeartbeatReq
import com.vallelia.common.network.NetworkClient
import app.coroutine.CoroutineLauncher

// 上报心跳
fun reportHeartbeat(roomId: String, uid: String) {
    CoroutineLauncher.launch(XoLManager) {
        // uid must parse as an Int; toInt throws NumberFormatException for text such as "abc",
        // before any request is made.
        val dmResp = NetworkClient.apiCall(XoLService::class.java) { reportHeartbeat(HeartbeatReq(roomId, uid.toInt())) }
        if (dmResp.dmError == 0) {
            LogUtils.w(
                "XoLManager",
                "上报心跳成功: roomId=$roomId, uid=$uid"
            )
        }
        // Any nonzero code below 6000 lands here; codes of 6000 and above produce no log.
        if (dmResp.dmError == 404
            || dmResp.dmError == 502
            || dmResp.dmError == 500
            || (dmResp.dmError != 0 && dmResp.dmError < 6000)
        ) {
            LogUtils.d(
                "XoLManager",
                "上报心跳失败: roomId=$roomId, uid=$uid, exception=$dmResp"
            )
        }
        else if (dmResp.dmError == 4000
            || dmResp.dmError == 4080
            || dmResp.dmError == 4010
            || dmResp.dmError == 5000
        ) {
            LogUtils.d(
                "XoLManager",
                "上报心跳失败: roomId=$roomId, uid=$uid, exception=$dmResp"
            )
        }
    }
}
