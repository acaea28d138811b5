/*
 * Wraps a nullable, mutable list of album image entries.
 */
package com.calnonia.main.model

import androidx.annotation.Keep

@Keep
data class AlbumInfos(
    val albums: MutableList<AlbumImageInfo>?
)
