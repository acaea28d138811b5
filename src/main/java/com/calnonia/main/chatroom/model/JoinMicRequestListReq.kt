/*
 * Gson request body for fetching a room's join-mic request list.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Defaults last_id 0 and size Int.MAX_VALUE let callers leave out both paging fields.
 */
@Keep
data class JoinMicRequestListReq(
    @field:SerializedName("uid") val uid: Int,
    @field:SerializedName("room_id") val roomId: String,
    @field:SerializedName("last_id") val lastId: Int = 0,
    @field:SerializedName("size") val size: Int = Int.MAX_VALUE
)
