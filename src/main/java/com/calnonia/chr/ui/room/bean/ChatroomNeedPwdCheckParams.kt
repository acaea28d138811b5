package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

@Keep
data class ChatroomNeedPwdCheckParams(
    @JsonField("room_id")
    val roomId: String
)
