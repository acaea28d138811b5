/*
 * Carries the is_enable flag; null when the key is missing or null.
 */
package com.calnonia.web.js.action

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JSStatusBarSwitchData(
    @field:SerializedName("is_enable")
    var isEnable: Boolean? = null,
)
