/*
 * Colour string later given to Color.parseColor, e.g. "#FF0000".
 */
package com.calnonia.web.js.action

import androidx.annotation.Keep

@Keep
data class JsBgColorData(
    val color: String? = null,
)
