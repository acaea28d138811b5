/*
 * Gson-mapped reply to the password check, holding one boolean result.
 */
package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatroomNeedPwdCheckResult(
    @SerializedName("result")
    val result: Boolean = false
)
