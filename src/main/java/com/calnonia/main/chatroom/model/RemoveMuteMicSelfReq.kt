package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 移除座位上禁麦自身请求
 *
 * @param roomId 房间 Id
 * @param uid 移除禁麦的用户 Id
 * @param seatId 座位 Id
 */
@Keep
data class RemoveMuteMicSelfReq(
  @SerializedName("room_id") val roomId: String,
  @SerializedName("uid") val uid: Int,
  @SerializedName("seat_id") val seatId: Int,
)
