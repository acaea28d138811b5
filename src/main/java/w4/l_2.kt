package w4

import android.graphics.Bitmap
import coil.memory.MemoryCache

/**
 * A strong memory cache of bitmaps, under the shrunk name the class that the shrinker merged with
 * it implements: a trims it to a level, c puts a bitmap, b gets one.
 */
interface l_2 {
    fun a(id: Int)

    fun c(key: MemoryCache.Key, bitmap: Bitmap, info: Map<String, Any>, fromCache: Int)

    fun b(key: MemoryCache.Key): b_2?
}
