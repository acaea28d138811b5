/*
 * Packages an optional photo entity and a ShareEntity success handler as a function that takes a
 * Uri.
 */
package com.calnonia.share.transform

import android.net.Uri
import model.PhotoEntity
import app.base.ShareEntity

internal class PhotoUrl2LocalUriCallback(
    entity: PhotoEntity?,
    private val success: (ShareEntity) -> Unit
) : (Uri) -> Unit {

    override fun invoke(it: Uri) {
        // Always ends in a NullPointerException.
        throw NullPointerException()
    }

}
