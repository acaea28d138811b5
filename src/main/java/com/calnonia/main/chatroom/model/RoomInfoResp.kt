package com.calnonia.main.chatroom.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Room information resp
 */
@Keep
@Parcelize
data class RoomInfoResp(
  val all_label: List<AllLabel>?,
  val cover: String,
  val host_uid: Int,
  val label: List<AllLabel>?,
  val notice: String,
  val password: String?,
  @SerializedName("public") val _public: Int?,
  val room_id: String,
  val seat_count: Int,
  val title: String,
) : Parcelable
