/*
 * Builds a request to remove manager permission from one target user, sends it through the
 * chatroom service, and returns the service response as is.
 */
package com.calnonia.main.chatroom

import com.calnonia.main.chatroom.model.RemoveManagerPermissionReq
import com.vallelia.common.network.BaseResponse

class RemoveManagerPermissionHandler(private val targetUid: Int): suspend (ChatroomService, String, Int) -> BaseResponse<Boolean> {


    override suspend fun invoke(
        service: ChatroomService,
        roomId: String,
        uid: Int
    ): BaseResponse<Boolean> {

        // The positional order here is caller uid, room id, then target uid.
        val req = RemoveManagerPermissionReq(
            uid, roomId, this@RemoveManagerPermissionHandler.targetUid
        )

        val result = service.removeManagerPermission(req)

        return result
    }
}
