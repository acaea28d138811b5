/*
 * Compresses an image file with Compressor on the IO dispatcher and returns its output path.
 * Uploading then sends a path through FileCall as an IMAGE upload.
 */
package com.calnonia.main.utils

import android.content.Context
import com.calnonia.main.file.FileCreateUtil
import com.calnonia.main.http.upload.FileCall
import com.calnonia.main.http.upload.ImageUploadType
import com.vallelia.common.app.AppContext
import contract.ImageUploadService
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.destination
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class SimpleImageUpload : ImageUploadService {

    override suspend fun onCompressImage(context: Context?, source: Any?, target: String?): Any? {
        // AppContext.context must be set whenever no context is passed, or the !! throws.
        val contextBase = context ?: AppContext.context!!
        // A null source returns null without compressing; any other source is read as a file path
        // through toString.
        return source?.let {
            // Without a target, a new picture path from FileCreateUtil becomes the destination.
            val output = target ?: FileCreateUtil.newPicFilePath()
            withContext(Dispatchers.IO) {
                Compressor.compress(contextBase, File(it.toString())) {
                    default()
                    destination(File(output))
                }
                // Returns the output path rather than the File that Compressor gives back.
                output
            }
        }
    }

    override fun uploadImage(output: String, call: (Any?) -> Unit) {
        // The upload result is handed to call unchanged.
        FileCall.upload(ImageUploadType.IMAGE, output) {
            call(it)
        }
    }

}
