/*
 * Holds one log entry for reporting. The app identity fields have defaults, the timestamp comes
 * from formatDateTime when each instance is built unless one is passed in, and metricData must
 * always be given.
 */
package com.calnonia.main.xol.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TrackItemDataModel(
    val appName: String = "demoapp",
    val metric: String = "media_app_log",
    val appVersion: String = "1.1.0",
    val platform: Int = 2,
    val time: String = formatDateTime(System.currentTimeMillis()),
    @field:SerializedName("metricData")
    val metricData: MetricData,
)
