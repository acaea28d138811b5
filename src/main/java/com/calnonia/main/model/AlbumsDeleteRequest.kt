/*
 * Pairs a user id with an album position; @Keep preserves it under shrinking.
 */
package com.calnonia.main.model

import androidx.annotation.Keep

@Keep
data class AlbumsDeleteRequest(
    val uid: Int,
    val pos: Int
)
