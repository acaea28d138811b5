package com.calnonia.conn.observer

import androidx.annotation.Keep
import com.google.gson.JsonObject as f_2
import serialization.JsonField

@Keep
data class SessionExpireBean(
    @JsonField("uid") val uid: Int?,
    @JsonField("tp") val tp: String?,
    @JsonField("sid") val sid: String?,
    @JsonField("lang_tips") val langTips: f_2?,
)
