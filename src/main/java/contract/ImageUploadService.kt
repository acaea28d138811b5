package contract

import android.content.Context

/**
 * Compresses a picture, then uploads it.
 */
interface ImageUploadService {

    /**
     * Writes source (a picture file path) compressed to target, or to a new file when target is
     * null, and gives that path; null when there is no source.
     */
    suspend fun onCompressImage(context: Context?, source: Any?, target: String?): Any?

    /**
     * Uploads the file at output; call gets the upload's answer.
     */
    fun uploadImage(output: String, call: (Any?) -> Unit)
}
