/*
 * Sends gifts through GiftApi in two ways: to users mentioned in a chatroom, limited to those who
 * hold a seat, or to a given id list over IM. Both methods handle the response the same way. A
 * dmError of 0 means success, and any other value shows the server's error message as a toast when
 * one is present. A code of 20000 also passes the caller's context, when it is not null, to
 * h1_2.G. Both are suspend functions, so they must be called from a coroutine.
 */
package com.calnonia.gift

import androidx.compose.animation.core.h1_2
import api.GiftApi
import api.sendGift
import api.sendGiftByIM
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.chatroom.ChatroomManager
import com.vallelia.common.app.AppContext
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.network.NetworkClient
import com.vallelia.common.util.ToastUtils2

object GiftRepository {

    /**
     * Sends a gift. The receivers in [mentionUsers] are first checked against the uids of
     * the occupied seats; when none is left, no request is made and false is returned.
     */
    @JvmStatic
    suspend fun sendGift(
        listener: GiftEventListener,
        mentionUsers: List<Any?>,
        gid: Long,
        num: Int,
        channel: String,
    ): Boolean {
        LogUtils.w("sendGiftEvent", " 送出礼物的数量为 num = $num ")
        // Seats with uid 0 or below are skipped, so empty seats never count as receivers.
        val uids = ChatroomManager.getSeatList()
            .filter { it.uid > 0 }
            .map { it.uid.toLong() }
        // Works on a copy, so the caller's list is never changed. For example, mentions [5, 7]
        // with seat uids [5] send [5].
        val filteredMentionUsers = mentionUsers
            .toMutableList()
            .apply { removeIf(PredicateAdapter { it !in uids }) }

        // Returning here means that an empty mention list, or one with no seated user, never makes
        // a network request.
        if (filteredMentionUsers.isEmpty()) {
            return false
        }

        val response = NetworkClient
            .apiCall(GiftApi::class.java) { val api = this
                api.sendGift(gid, num, filteredMentionUsers, channel)
            }
        val successful = response.dmError == 0

        if (!successful) {
            response.errorMsg?.let { message ->
                ToastUtils2.show(81, 0, ToastUtils2.defaultDuration, AppContext.application!!, message)
            }
        }

        if (response.dmError == 20000) {
            listener.getContext()?.let { context ->
                h1_2.G(context)
            }
        }

        return successful
    }

    /**
     * Unlike sendGift, the ids are sent without checking seats, and an empty list still makes the
     * request.
     */
    @JvmStatic
    suspend fun sendGiftByIM(
        business: SendGiftBusiness,
        selectUserIds: ArrayList<Any>,
        gid: Long,
        num: Int,
    ): Boolean {
        val response = NetworkClient
            .apiCall(GiftApi::class.java) { val api = this
                api.sendGiftByIM(gid, num, selectUserIds)
            }
        val success = response.dmError == 0

        if (!success) {
            response.errorMsg?.let { message ->
                ToastUtils2.show(81, 0, ToastUtils2.defaultDuration, AppContext.application!!, message)
            }
        }

        if (response.dmError == 20000) {
            business.getContext()?.let { context ->
                h1_2.G(context)
            }
        }

        return success
    }
}
