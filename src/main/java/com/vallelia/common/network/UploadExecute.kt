package com.vallelia.common.network

import com.calnonia.main.service.UploadService

/**
 * Runs block on the upload service, which NetworkClient builds from the "UPLOAD_HOST" Retrofit.
 */
suspend fun <T> execute(block: suspend UploadService.() -> T): T =
    (NetworkClient.createService(UploadService::class.java, "UPLOAD_HOST") as UploadService).block()
