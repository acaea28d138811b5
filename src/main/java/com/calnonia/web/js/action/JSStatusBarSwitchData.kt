package com.calnonia.web.js.action

import androidx.annotation.Keep
import json.JsonName

/**
 * Maps the "is_enable" key; null means the page left it out.
 */
@Keep
data class JSStatusBarSwitchData(
    @field:JsonName("is_enable")
    var isEnable: Boolean? = null,
)
