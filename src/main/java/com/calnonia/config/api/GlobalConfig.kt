/*
 * Global configuration flags read from JSON by Gson. The nullable fields come out as null when
 * their keys are absent.
 */
package com.calnonia.config.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GlobalConfig constructor(
    @SerializedName("jiabai")
    val isJiaBai: Boolean = false,
    @SerializedName("default_portrait")
    val defPortrait: DefPortrait?,
    @SerializedName("live_data_entry_switch")
    val isAnchorDataEnable: Boolean?,
    @SerializedName("guild_entry_switch")
    val isAgencyEnable: Boolean?
)
