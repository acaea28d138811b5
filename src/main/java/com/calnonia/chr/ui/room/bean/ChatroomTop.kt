package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.calnonia.user.UserDataAttr
import json.JsonField

/**
 * headFrame is nullable, so callers must handle a missing frame.
 */
@Keep
data class ChatroomTop(
    @JsonField("uid")
    val uid: Int,
    @JsonField("portrait")
    val portrait: String,
    @JsonField("head_frame")
    val headFrame: UserDataAttr?
)
