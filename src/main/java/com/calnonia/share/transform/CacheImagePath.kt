/*
 * Lazily builds, once, the file path for a cached share image: the external cache directory plus
 * app_share/download_image.png.
 */
package com.calnonia.share.transform

import android.os.Environment
import com.vallelia.common.app.AppContext

internal val mCacheImagePath by lazy {
    StringBuilder().apply {
        append(getDiskCacheDir())
        append("/app_share/download_image.png")
    }.toString()
}

private fun getDiskCacheDir(): String {
    // If storage is not mounted or there is no cache dir, the prefix is empty and the path becomes
    // /app_share/download_image.png.
    val cachePath: String = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
        AppContext.context!!.externalCacheDir?.absolutePath ?: ""
    } else {
        ""
    }

    return cachePath
}
