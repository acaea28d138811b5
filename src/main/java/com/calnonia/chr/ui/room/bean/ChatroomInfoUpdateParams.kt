package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * Wire keys come from JsonField, so micNeedApply is sent as need_audit and pwdState as public.
 */
@Keep
data class ChatroomInfoUpdateParams(
    @JsonField("room_id")
    val roomId: String,
    @JsonField("cover")
    val cover: String,
    @JsonField("title")
    val title: String,
    @JsonField("password")
    val password: String,
    @JsonField("label")
    val label: List<String>,
    @JsonField("notice")
    val notice: String,
    @JsonField("need_audit")
    val micNeedApply: Int = 0,
    @JsonField("public")
    val pwdState: Int = 1,
)
