/*
 * Builds a ChatroomApi call that force-mutes messages from targetUid, taking room and bus ids as
 * arguments.
 */
package com.calnonia.main.chatroom

import com.calnonia.main.chatroom.model.MuteMessageForceReq
import com.vallelia.common.network.BaseResponse

internal fun muteMessageForceRequest(targetUid: Int): suspend ChatroomApi.(String, Int) -> BaseResponse<Boolean> =
    { roomId, busId -> muteMessageForce(MuteMessageForceReq(roomId, busId, targetUid)) }
