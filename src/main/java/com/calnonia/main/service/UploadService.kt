package com.calnonia.main.service

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The upload host's API. path is the upload type's path, such as "upload/image"; the answer is
 * the bare UploadResponse, not a BaseResponse.
 */
interface UploadService {

    @POST("{path}")
    suspend fun upload(
        @Path("path", encoded = true) path: String,
        @Query("file_name") fileName: String,
        @Body body: RequestBody
    ): UploadResponse

    @Multipart
    @POST("{path}")
    suspend fun uploadPart(
        @Path("path", encoded = true) path: String,
        @Query("file_name") fileName: String,
        @Part part: MultipartBody.Part
    ): UploadResponse
}
