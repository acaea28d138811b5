/*
 * Sends a forced message-unmute request for the target user fixed at construction, with the room
 * id and caller uid given per call, and returns the response unchanged.
 */
package com.calnonia.main.chatroom

import com.calnonia.main.chatroom.model.RemoveMuteMessageForceReq
import com.vallelia.common.network.BaseResponse

class RemoveMuteMessageForceHandler(private val targetUid: Int) : suspend (ChatroomService, String, Int) -> BaseResponse<Boolean> {


    override suspend fun invoke(
        service: ChatroomService,
        roomId: String,
        uid: Int
    ): BaseResponse<Boolean> {

        // The order is room id, caller uid, then target uid.
        val req = RemoveMuteMessageForceReq(
            roomId, uid, this@RemoveMuteMessageForceHandler.targetUid
        )

        val result = service.removeMuteMessageForce(req)

        return result
    }
}
