package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * Request body; roomId is sent under the JSON key room_id.
 */
@Keep
data class ChatroomBaseInfoParams(@JsonField("room_id") val roomId: String)
