package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Wire keys come from SerializedName, so micNeedApply is sent as need_audit and pwdState as public.
 */
@Keep
data class ChatroomInfoUpdateParams(
    @SerializedName("room_id")
    val roomId: String,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("label")
    val label: List<String>,
    @SerializedName("notice")
    val notice: String,
    @SerializedName("need_audit")
    val micNeedApply: Int = 0,
    @SerializedName("public")
    val pwdState: Int = 1,
)
