// Stand-in for the SVGA player (com.opensource.svgaplayer), which no registry serves: where
// downloaded movies are kept, one file per URL.
package com.opensource.svgaplayer

import android.content.Context
import java.io.File
import java.security.MessageDigest

object SVGACache {
    enum class Type { DEFAULT, FILE }

    private var type = Type.DEFAULT
    private var cacheDir: File? = null

    fun onCreate(context: Context, type: Type) {
        this.type = type
        cacheDir = File(context.cacheDir, "svga").also { it.mkdirs() }
    }

    fun isCached(cacheKey: String): Boolean = type == Type.FILE && buildCacheFile(cacheKey)?.exists() == true

    fun buildCacheKey(url: String): String =
        MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }

    fun buildCacheFile(cacheKey: String): File? = cacheDir?.let { File(it, "$cacheKey.svga") }

    internal fun usesFileCache(): Boolean = type == Type.FILE
}
