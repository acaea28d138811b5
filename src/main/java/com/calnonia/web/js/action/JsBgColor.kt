/*
 * Wrapper around the colour payload that SetBackgroundColorAction reads.
 */
package com.calnonia.web.js.action

import androidx.annotation.Keep

@Keep
data class JsBgColor(
    var data: JsBgColorData?,
)
