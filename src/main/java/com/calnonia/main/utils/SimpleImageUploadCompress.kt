/*
 * Shrinks an image to about 1920x1080 pixels in area and writes it as JPEG to output. The image
 * may be a file path, a content: string or a Uri. Only the bounds are read first, the target size
 * is worked out from them, and then Coil decodes the image at that size before it is compressed
 * into the file.
 */
package com.calnonia.main.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import coil.imageLoader
import coil.request.ImageRequest
import com.google.android.gms.internal.play_billing.LogUtils
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 图片压缩：像素总数超过1920*1080时按比例缩小宽高，以JPEG写入output并返回output
 */
internal suspend fun SimpleImageUpload.compressImage(
    context: Context, res: Any, output: String,
): String = withContext(Dispatchers.IO) {

    // inJustDecodeBounds fills only outWidth and outHeight, without loading the pixels.
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    if (res is String) {
        // content: strings are read through the ContentResolver because decodeFile only opens file
        // paths.
        if (res.startsWith("content:"))
            context.contentResolver.openInputStream(Uri.parse(res)).use { BitmapFactory.decodeStream(it, null, options) }
        else
            BitmapFactory.decodeFile(res, options)
    } else if (res is Uri) {
        context.contentResolver.openInputStream(res).use { BitmapFactory.decodeStream(it, null, options) }
    } else {
        // Any other kind of res, such as a resource id, ends the call with this error.
        throw NotImplementedError("An operation is not implemented: ")
    }
    //计算原始图片大小
    val originalSize = (options.outWidth * options.outHeight).toDouble() //宽*高

    val compressRatio = 2073600.0 //1920*1080
    val ratio = Math.sqrt(originalSize / compressRatio)
    var outWidth = options.outWidth
    var outHeight = options.outHeight
    // Each side is divided by the square root of the area ratio, e.g. 4000x3000 gives 1662x1247.
    if (ratio > 1) {
        outWidth = (outWidth / ratio).toInt()
        outHeight = (outHeight / ratio).toInt()
    }
    LogUtils.w("onCompressImage", "outWidth = $outWidth , outHeight = $outHeight")

    (context.imageLoader
        .execute(
            ImageRequest.Builder(context)
                .size(outWidth, outHeight)
                .data(res)
                .build()
        )
        .drawable as BitmapDrawable).bitmap
        .let { bmp -> FileOutputStream(output).use { bmp.compress(Bitmap.CompressFormat.JPEG, 100, it) } }

    // Returns the same path it was given, now holding the written image.
    return@withContext output
}
