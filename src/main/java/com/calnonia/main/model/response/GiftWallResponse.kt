/*
 * Wraps a list of Tab entries, each grouping gifts.
 */
package com.calnonia.main.model.response

import androidx.annotation.Keep

@Keep
data class GiftWallResponse(
    val tab_list: List<Tab>
)
