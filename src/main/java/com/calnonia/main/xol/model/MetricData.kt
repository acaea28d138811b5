package com.calnonia.main.xol.model

import androidx.annotation.Keep

/**
 * One tracked event of the XoL media layer. businessMap is the event's body written as a JSON
 * object text; roomId, uid and partId are null when the body lacks them.
 */
@Keep
data class MetricData(
    val appKey: String,
    val eventName: String,
    val roomId: String?,
    val uid: String?,
    val businessMap: String,
    val partId: String?,
    val app_ver: String,
    val extra: String,
)
