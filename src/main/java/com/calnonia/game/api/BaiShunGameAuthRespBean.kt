package com.calnonia.game.api

import androidx.annotation.Keep
import serialization.JsonField

/**
 * All fields are nullable, so a reply missing any key still parses.
 */
@Keep
data class BaiShunGameAuthRespBean(
    @JsonField("app_channel") val appChannel: String?,
    @JsonField("app_id") val appId: Long?,
    @JsonField("code") val code: String?
)
