package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

/**
 * The list may be null, so callers must handle it as well as an empty list.
 */
@Keep
data class JoinMicRequestListResp(
    @field:JsonField("list") val requestList: List<RequestItem>?,
    @field:JsonField("last_id") val lastId: Int
)
