package com.calnonia.config.api

import androidx.annotation.Keep
import json.JsonField

/**
 * Only isJiaBai has a default. Both switches are nullable, so callers must handle null.
 */
@Keep
data class GlobalConfig constructor(
    @JsonField("jiabai")
    val isJiaBai: Boolean = false,
    @JsonField("default_portrait")
    val defPortrait: DefPortrait?,
    @JsonField("live_data_entry_switch")
    val isAnchorDataEnable: Boolean?,
    @JsonField("guild_entry_switch")
    val isAgencyEnable: Boolean?
)
