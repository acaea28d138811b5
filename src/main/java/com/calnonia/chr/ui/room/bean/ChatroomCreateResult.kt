package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * Both IDs are nullable, so check each before using it.
 */
@Keep
data class ChatroomCreateResult(
    @JsonField("room_id") val roomId: String?,
    @JsonField("stream_id") val streamId: String?
)
