package com.calnonia.main.http.upload

import com.calnonia.main.service.UploadResponse
import com.vallelia.common.network.execute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Uploads under the name given here; every call sends it along with the per-call file name.
 */
class FileCall constructor(private val name: String) {

    suspend fun upload(
        fileName: String, requestBody: RequestBody,
        reqBack: (uploadResponse: UploadResponse) -> Unit
    ) =
        coroutineScope {
            withContext(Dispatchers.IO) {
                val uploadResponse = execute {
                    upload(name, fileName, requestBody)
                }.run {
                    // The execute result must be an UploadResponse, or this cast throws and
                    // reqBack is never called.
                    this as UploadResponse
                }

                // Deliver the result on the main thread
                withContext(Dispatchers.Main) {
                    reqBack(uploadResponse)
                }
            }
        }

    suspend fun uploadByPart(
        fileName: String, part: MultipartBody.Part,
        reqBack: (uploadResponse: UploadResponse) -> Unit
    ) =
        coroutineScope {
            withContext(Dispatchers.IO) {
                val uploadResponse = execute {
                    uploadPart(name, fileName, part)
                }.run {
                    this as UploadResponse
                }

                // Deliver the result on the main thread
                withContext(Dispatchers.Main) {
                    reqBack(uploadResponse)
                }
            }
        }

    /**
     * Returns execute's result uncast, with no callback; the caller suspends until the IO call
     * ends and resumes on its own dispatcher.
     */
    suspend fun uploadBySync(
        fileName: String, requestBody: RequestBody,
    ) =
        withContext(Dispatchers.IO) {
            execute {
                upload(name, fileName, requestBody)
            }
        }
}
