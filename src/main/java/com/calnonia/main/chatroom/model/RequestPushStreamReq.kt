package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 请求推流请求
 *
 * @param roomId Room ID
 * @param uid User ID
 * @param seatId Seat ID, defaults to -1
 */
@Keep
data class RequestPushStreamReq(
  @SerializedName("room_id") val roomId: String,
  @SerializedName("uid") val uid: Int,
  @SerializedName("seat_id") val seatId: Int = -1,
)
