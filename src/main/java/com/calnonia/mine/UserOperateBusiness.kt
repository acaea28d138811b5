/*
 * Sends follow/unfollow and block/unblock requests through NetworkClient and returns the raw
 * response. The follow path also stores an OperateResult in the holder's local saved state, so
 * watchers see the outcome and where the action came from.
 */
package com.calnonia.mine

import androidx.annotation.Keep
import api.UserApi
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.model.BlackOperateRequest
import com.calnonia.main.model.FollowRequest
import com.calnonia.main.model.OperateResult
import com.vallelia.common.base.business.BusinessRegistry
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.network.NetworkClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Keep
class UserOperateBusiness : BusinessRegistry() {

    /**
     * 关注\取消
     * @param oldFollowStatus 之前的关注状态
     * @param targetId 关注人uid
     */
    suspend fun follow(oldFollowStatus: Boolean, targetId: Int): BaseResponse<Any> {
        // The operation is the opposite of the current state. For example, already following
        // (true) sends 2.
        val operate = if (oldFollowStatus) 2 else 1   //1=关注 2=取关
        val followRequest = FollowRequest(operate, targetId)
        val r = NetworkClient.apiCall(UserApi::class.java) { follow(followRequest) }

        //获取关注操作来源
        val fromKey: String? = holderSavedStateHandler?.get("FROM_KEY")
        withContext(Dispatchers.Main) {
            // The result is stored even when the call failed; success means dmError equals 0. This
            // happens on the main dispatcher, and only if the local handle exists.
            holderLocalSavedStateHandle?.put("INFO_KEY", OperateResult(222, fromKey, r.dmError == 0, followRequest))
        }
        return r
    }

    /**
     * 拉黑\取消拉黑 他人
     *
     * @param oldBlackState 之前的状态
     * @param operateId 对方的用户ID
     */
    suspend fun userBlackOperate(oldBlackState: Boolean, operateId: Int): BaseResponse<Any> {
        // This uses the same toggle as follow: currently blocked (true) sends 2.
        val operate = if (oldBlackState) 2 else 1   //1=加入黑名单 2=取消
        return NetworkClient.apiCall(UserApi::class.java) {
            // The request carries the logged-in uid and a one-element target list. Nothing is
            // recorded in saved state here.
            blackOperate(
                BlackOperateRequest(
                    LoginSessionStore.getLoginUid(),
                    mutableListOf(operateId),
                    operate
                )
            )
        }
    }
}
