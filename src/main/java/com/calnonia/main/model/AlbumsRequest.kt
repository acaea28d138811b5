/*
 * Pairs a user id with an array of URLs; equals and hashCode are overridden because a data class
 * compares arrays by identity.
 */
package com.calnonia.main.model

import androidx.annotation.Keep

@Keep
data class AlbumsRequest(
    val uid: Int,
    val url: Array<String?>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AlbumsRequest

        if (uid != other.uid) return false
        // contentEquals compares elements in order, null entries included, so separate arrays with
        // equal URLs match.
        if (!url.contentEquals(other.url)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uid
        result = 31 * result + url.contentHashCode()
        return result
    }
}
