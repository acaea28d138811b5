/*
 * Non-null height carried as the data of JsStatusBarHeight.
 */
package com.calnonia.web.js.action

import androidx.annotation.Keep

@Keep
data class JsStatusBarHeightData(
    val height: Int
)
