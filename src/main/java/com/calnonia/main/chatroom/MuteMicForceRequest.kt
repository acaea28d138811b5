/*
 * Builds a ChatroomApi call that force-mutes the microphone on seatId, given room and bus ids.
 */
package com.calnonia.main.chatroom

import com.calnonia.main.chatroom.model.MuteMicForceReq
import com.vallelia.common.network.BaseResponse

internal fun muteMicForceRequest(seatId: Int): suspend ChatroomApi.(String, Int) -> BaseResponse<Boolean> =
    { roomId, busId -> muteMicForce(MuteMicForceReq(roomId, busId, seatId)) }
