package com.calnonia.signup

import com.bumptech.glide.e_2
import com.calnonia.main.utils.SimpleImageUpload
import com.vallelia.common.app.AppContext
import imageupload.ImageUploadService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

/** Compresses and uploads the picked avatar. */
class PictureUploadTask(private val service: ImageUploadService = SimpleImageUpload()) {

    /** Uploads file in scope; onUploaded gets the picture's address, and is not called when the upload fails. */
    fun startUploadTask(scope: CoroutineScope, file: File, onUploaded: (String) -> Unit) {
        scope.launch {
            e_2.J(service, AppContext.context!!, file.path)?.let(onUploaded)
        }
    }
}
