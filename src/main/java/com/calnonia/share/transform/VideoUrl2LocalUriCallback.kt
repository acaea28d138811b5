/*
 * Packages an optional video entity and a ShareEntity success handler as a function that takes a
 * Uri.
 */
package com.calnonia.share.transform

import android.net.Uri
import app.base.ShareEntity
import model.VideoEntity

internal class VideoUrl2LocalUriCallback(
    entity: VideoEntity?,
    private val success: (ShareEntity) -> Unit
) : (Uri) -> Unit {

    override fun invoke(it: Uri) {
        // Always ends in a NullPointerException.
        throw NullPointerException()
    }

}
