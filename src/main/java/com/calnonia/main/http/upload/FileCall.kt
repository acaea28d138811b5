package com.calnonia.main.http.upload

import com.calnonia.main.service.UploadResponse
import com.vallelia.common.network.BufferedRequestBody
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.f0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.b0_2
import okhttp3.c0_2
import okhttp3.j0_2
import okhttp3.m0_2

abstract class FileCall(
    val name: String?,
    val formField: Pair<String, String>?
) {
    companion object {
        @JvmStatic
        fun upload(
            call: FileCall,
            filePath: String,
            reqBack: (UploadResponse) -> Unit
        ) {
            val f = File(filePath)
            // Replaced below by a body built from formField and this file when formField is set.
            var fileBody: m0_2 = BufferedRequestBody(
                j0_2(
                    null,
                    f,
                    0,
                ),
                null
            )

            var token = ""
            // formField's second value is also the token given to uploadRequest. Without formField
            // the token stays empty.
            call.formField?.let {
                token = it.second
                val builder = b0_2()
                builder.a(it.first, it.second)
                builder.c.add(c0_2(null, fileBody))
                fileBody = builder.b()
            }
            // upload returns before the request runs, and reqBack is reached only through this
            // launched coroutine.
            f0_2.b().launch {
                uploadRequest(call, token, fileBody, reqBack)
            }
        }

        /** 同步调用 */
        @JvmStatic
        fun uploadBySync(filePath: String): UploadResponse {
            val imageUploadType = ImageUploadType.IMAGE
            val f = File(filePath)
            val fileBody = BufferedRequestBody(
                j0_2(
                    null,
                    f,
                    0,
                ),
                null
            )

            var token = ""
            // Blocks the calling thread until done. The token is always empty and the type is
            // always IMAGE here.
            return runBlocking(EmptyCoroutineContext) {
                uploadBySyncRequest(imageUploadType, token, fileBody)
            }
        }
    }

}
