/*
 * Pairs an integer key with an integer switch status value.
 */
package com.calnonia.main.model.request

import androidx.annotation.Keep

@Keep
data class SettingRequest(
    val key:Int,
    val switch_status:Int
)
