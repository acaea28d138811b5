/*
 * Sends a forced mic-unmute request for the seat fixed at construction, with the room id and
 * caller uid given per call, and returns the response unchanged.
 */
package com.calnonia.main.chatroom

import com.calnonia.main.chatroom.model.RemoveMuteMicForceReq
import com.vallelia.common.network.BaseResponse

class RemoveMuteMicForceHandler(private val seatId: Int) :
    suspend (ChatroomService, String, Int) -> BaseResponse<Boolean> {


    override suspend fun invoke(
        service: ChatroomService,
        roomId: String,
        uid: Int
    ): BaseResponse<Boolean> {

        // The third argument is a seat id, not a user id.
        val req = RemoveMuteMicForceReq(
            roomId, uid, this@RemoveMuteMicForceHandler.seatId
        )

        val result = service.removeMuteMicForce(req)

        return result
    }
}
