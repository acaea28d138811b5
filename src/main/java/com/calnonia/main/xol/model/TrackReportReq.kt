/*
 * Wraps a batch of TrackItemDataModel entries in one request under a single data list.
 */
package com.calnonia.main.xol.model

import androidx.annotation.Keep

@Keep
data class TrackReportReq(
    val data: List<TrackItemDataModel>,
)
