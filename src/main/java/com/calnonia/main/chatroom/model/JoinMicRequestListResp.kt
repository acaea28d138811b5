/*
 * Gson-parsed page of join-mic requests; list may be null when the JSON omits it.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JoinMicRequestListResp(
    @field:SerializedName("list") val requestList: List<RequestItem>?,
    @field:SerializedName("last_id") val lastId: Int
)
