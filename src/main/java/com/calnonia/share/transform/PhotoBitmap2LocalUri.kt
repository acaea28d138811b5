/*
 * Writes a bitmap into the shared cache image file and resolves a content Uri for it through the
 * packageName.fileprovider authority. saveBitmapToFile does the writing and returns silently at
 * the first step that fails, so the caller gets no error signal.
 */
package com.calnonia.share.transform

import android.graphics.Bitmap
import androidx.core.content.FileProvider
import com.vallelia.common.app.AppContext
import model.PhotoEntity
import app.base.ShareEntity
import util.FileUtils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * Bitmap转本地Uri
 */
internal suspend fun ShareTransform.photoBitmap2LocalUri(
    photoBitmap: Bitmap?,
    entity: PhotoEntity?,
    success: (ShareEntity) -> Unit
) {
    // Clears the previous cached image first. A blank path passes null instead of a File.
    FileUtils.deleteFile(if (mCacheImagePath.isBlank()) null else File(mCacheImagePath))
    photoBitmap.saveBitmapToFile(mCacheImagePath)
    FileProvider.getUriForFile(
        AppContext.application!!,
        "${AppContext.application!!.packageName}.fileprovider",
        File(mCacheImagePath)
    )
    // Always ends in a NullPointerException.
    throw NullPointerException()
}

/**
 * Defaults to JPEG at quality 100; quality only matters for lossy formats.
 */
internal suspend fun Bitmap?.saveBitmapToFile(photoPath: String?, quality: Int = 100, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG) {
    val file = if (photoPath.isNullOrBlank()) null else File(photoPath)
    // Null, zero-sized or recycled bitmaps cannot be compressed, so they are skipped.
    if (this == null || width == 0 || height == 0 || isRecycled) {
        return
    }
    // An existing file that cannot be deleted is left untouched rather than overwritten.
    if (file == null || (file.exists() && !file.delete())) {
        return
    }

    val parent = file.parentFile
    // The parent must already be a directory or be creatable with mkdirs.
    if (parent == null || !(if (parent.exists()) parent.isDirectory else parent.mkdirs())) {
        return
    }

    try {
        // createNewFile returns false if the file appeared in the meantime.
        if (!file.createNewFile()) {
            return
        }
    } catch (e: IOException) {
        e.printStackTrace()
        return
    }

    var bos: OutputStream? = null
    // The compress result is ignored; IOExceptions are only printed, and the finally block closes
    // the stream in every case.
    try {
        bos = BufferedOutputStream(FileOutputStream(file))
        compress(format, quality, bos)
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        closeStream(bos)
    }
}

/**
 * Null-safe close; a failure while closing is printed, not rethrown.
 */
private fun closeStream(outputStream: OutputStream?) {
    try {
        outputStream?.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
