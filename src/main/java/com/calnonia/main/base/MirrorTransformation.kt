package com.calnonia.main.base

import android.graphics.Bitmap
import android.graphics.Matrix
import app.image.Size2
import app.transform.ImageTransformation

class MirrorTransformation : ImageTransformation {
    override fun transform(bitmap: Bitmap, size: Size2): Bitmap {
        // 水平镜像，尺寸保持不变
        val matrix = Matrix().apply { setScale(-1f, 1f) }
        // Scaling by -1 on the x axis keeps the width and height, and the size argument is
        // ignored.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    override fun key(): String = "MirrorTransformation"
}
