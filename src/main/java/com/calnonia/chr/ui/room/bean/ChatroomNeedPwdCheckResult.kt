package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * If the response omits result, it reads as false rather than failing.
 */
@Keep
data class ChatroomNeedPwdCheckResult(
    @JsonField("result")
    val result: Boolean = false
)
