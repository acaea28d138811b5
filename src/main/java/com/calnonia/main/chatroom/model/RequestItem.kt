package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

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
  @JsonField("record_id") val recordId: Int,
  @JsonField("room_id") val roomId: String,
  @JsonField("uid") val uid: Int,
  @JsonField("seat_id") val seatId: Int,
  @JsonField("nick") val nick: String,
  @JsonField("portrait") val portrait: String,
  @JsonField("level") val level: Int,
  @JsonField("gender") val gender: Int,
  @JsonField("apply_time") val applyTime: Long,
)
