package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 下麦（取消申请上麦）请求
 *
 * @param uid 用户 Id
 */
@Keep
data class RequestCancelPushStreamReq(
  @SerializedName("room_id") val roomId: String,
  @SerializedName("uid") val uid: Int,
  @SerializedName("seat_id") val seatId: Int = -1,
)
