package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

/**
 * seats is nullable, so callers must handle a null or missing "list".
 */
@Keep
data class QuerySeatsResp(
    @field:JsonField("list")
    val seats: List<SeatInfo>?
)
