/*
 * Uploads a local file through an abstract call type, either asynchronously with a main-thread
 * callback or by blocking the caller. The static upload wraps the file in a buffered body and, if
 * a form field is set, packs that field and the file into a multipart body. It then launches the
 * instance upload on a main-scope coroutine, which runs the request on IO and switches back to
 * Main for the callback. uploadBySync always goes through ImageUploadType.IMAGE and blocks until
 * the response arrives.
 */
package com.calnonia.main.http.upload

import com.calnonia.main.service.UploadResponse
import com.vallelia.common.network.BufferedRequestBody
import com.vallelia.common.network.execute
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * name is passed as the first argument of every request; formField, when present, is a key and
 * value sent with the file.
 */
abstract class FileCall(
    val name: String,
    val formField: Pair<String, String>?
) {
    companion object {
        @JvmStatic
        fun upload(
            call: FileCall,
            filePath: String,
            reqBack: (UploadResponse) -> Unit
        ) {
            // The file is not opened here, because asRequestBody reads it only when the body is
            // written.
            val f = File(filePath)
            var fileBody: RequestBody = BufferedRequestBody(
                f.asRequestBody(null),
                null
            )

            var token = ""
            // With a form field, its value also becomes the fileName argument and the body turns
            // multipart, with the field first and the file second; without one, the raw file body
            // is sent and token stays blank.
            call.formField?.let {
                token = it.second
                val builder = MultipartBody.Builder()
                builder.addFormDataPart(it.first, it.second)
                builder.addPart(fileBody)
                fileBody = builder.build()
            }
            // A new MainScope is created per call and never cancelled, so the upload is not tied
            // to any screen's lifecycle.
            MainScope().launch {
                call.upload(token, fileBody, reqBack)
            }
        }

        /** 同步调用 */
        @JvmStatic
        fun uploadBySync(filePath: String): UploadResponse {
            val imageUploadType = ImageUploadType.IMAGE
            val f = File(filePath)
            val fileBody = BufferedRequestBody(
                f.asRequestBody(null),
                null
            )

            var token = ""
            // runBlocking holds the calling thread until the IO work ends, so calling this from
            // the main thread freezes the UI for the whole upload.
            return runBlocking(EmptyCoroutineContext) {
                imageUploadType.uploadBySync(token, fileBody)
            }
        }
    }

    suspend fun upload(
        fileName: String, requestBody: RequestBody,
        reqBack: (uploadResponse: UploadResponse) -> Unit
    ) =
        coroutineScope {
            withContext(Dispatchers.IO) {
                // The result is cast, so a result that is not an UploadResponse throws
                // ClassCastException and the callback never runs.
                val uploadResponse = execute {
                    upload(name, fileName, requestBody)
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
     * Same flow as upload, but sends a prebuilt multipart part through uploadPart.
     */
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
     * Returns whatever execute yields, uncast; the companion's uploadBySync returns it as an
     * UploadResponse.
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
