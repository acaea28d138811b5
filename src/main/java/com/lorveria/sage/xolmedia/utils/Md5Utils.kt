/*
 * Turns a string into the lowercase hex form of its MD5 digest.
 */
package com.lorveria.sage.xolmedia.utils

import java.security.MessageDigest

internal fun String.md5(): String {
    val md5: ByteArray =
        MessageDigest.getInstance("MD5").digest(toByteArray())
    // Each byte gives two digits: 10 becomes 0a and -1 becomes ff, so there are 32 in all.
    return md5.joinToString(separator = "") { i ->
        "%02x".format(i)
    }
}
