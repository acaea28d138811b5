/*
 * Gift recipient read by Gson, whose JSON keys match the property names uid and nick.
 */
package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep

@Keep
data class GiftReceiver(
    val uid: Int = 0,
    val nick: String? = null
)
