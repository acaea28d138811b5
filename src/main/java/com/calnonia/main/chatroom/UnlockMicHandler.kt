/*
 * Unlocks the seat given at construction by sending an unlock request with the per-call room id
 * and caller uid, and returns the service response unchanged.
 */
package com.calnonia.main.chatroom

import com.calnonia.main.chatroom.model.UnlockMicReq
import com.vallelia.common.network.BaseResponse

class UnlockMicHandler(private val targetSeatId: Int) :
    suspend (ChatroomService, String, Int) -> BaseResponse<Boolean> {


    override suspend fun invoke(
        service: ChatroomService,
        roomId: String,
        uid: Int
    ): BaseResponse<Boolean> {

        val req = UnlockMicReq(
            roomId, uid, this@UnlockMicHandler.targetSeatId
        )

        val result = service.unlockMic(req)

        return result
    }
}
