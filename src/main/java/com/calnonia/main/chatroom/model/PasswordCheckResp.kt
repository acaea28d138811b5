/*
 * Gson response that reads the JSON key result into isNeedPassword.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PasswordCheckResp(
    @field:SerializedName("result")
    val isNeedPassword: Boolean
)
