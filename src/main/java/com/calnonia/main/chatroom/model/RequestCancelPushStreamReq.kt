package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

/**
 * 下麦（取消申请上麦）请求
 *
 * @param uid 用户 Id
 */
@Keep
data class RequestCancelPushStreamReq(
  @JsonField("room_id") val roomId: String,
  @JsonField("uid") val uid: Int,
  @JsonField("seat_id") val seatId: Int = -1,
)
