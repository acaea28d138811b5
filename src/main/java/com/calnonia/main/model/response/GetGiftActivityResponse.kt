/*
 * Holds a nullable list of GiftConfig, so callers must handle null.
 */
package com.calnonia.main.model.response

import androidx.annotation.Keep

@Keep
data class GetGiftActivityResponse(
    val list:List<GiftConfig>?
)
