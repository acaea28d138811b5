/*
 * Status bar height message; callers supply only data when constructing it.
 */
package com.calnonia.web.js.action

import androidx.annotation.Keep

@Keep
data class JsStatusBarHeight(
    val action: String = "client_response_status_bar_height", //字段值是固定常量
    val data: JsStatusBarHeightData,
)
