/*
 * Coil transformation that returns a horizontally flipped copy of each bitmap at the same size;
 * the fixed cacheKey keeps mirrored results apart from unmirrored ones in Coil's cache.
 */
package com.calnonia.main.base

import android.graphics.Bitmap
import android.graphics.Matrix
import coil.size.Size
import coil.transform.Transformation

class MirrorTransformation : Transformation {
    override suspend fun transform(bitmap: Bitmap, size: Size): Bitmap {
        // 水平镜像，尺寸保持不变
        val matrix = Matrix().apply { setScale(-1f, 1f) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    override val cacheKey: String = "MirrorTransformation"
}
