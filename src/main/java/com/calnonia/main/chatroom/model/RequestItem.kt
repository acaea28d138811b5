package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 申请记录项
 *
 * @param recordId 记录序号
 * @param roomId 房间 Id
 * @param uid 用户 Id
 * @param seatId 座位 Id
 * @param nick 用户昵称
 * @param portrait 用户头像
 * @param level 用户等级
 * @param gender 用户性别
 * @param applyTime 申请时间
 */
@Keep
data class RequestItem(
  @SerializedName("record_id") val recordId: Int,
  @SerializedName("room_id") val roomId: String,
  @SerializedName("uid") val uid: Int,
  @SerializedName("seat_id") val seatId: Int,
  @SerializedName("nick") val nick: String,
  @SerializedName("portrait") val portrait: String,
  @SerializedName("level") val level: Int,
  @SerializedName("gender") val gender: Int,
  @SerializedName("apply_time") val applyTime: Long,
)
