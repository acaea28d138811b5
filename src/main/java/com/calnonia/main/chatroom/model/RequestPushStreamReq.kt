package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

/**
 * 请求推流请求
 *
 * @param roomId Room ID
 * @param uid User ID
 * @param seatId Seat ID, defaults to -1
 */
@Keep
data class RequestPushStreamReq(
  @JsonField("room_id") val roomId: String,
  @JsonField("uid") val uid: Int,
  @JsonField("seat_id") val seatId: Int = -1,
)
