package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

/**
 * The wire key is "result"; its boolean is read into isNeedPassword.
 */
@Keep
data class PasswordCheckResp(
    @field:JsonField("result")
    val isNeedPassword: Boolean
)
