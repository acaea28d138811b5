package com.calnonia.main.service

import androidx.annotation.Keep
import json.JsonField

@Keep
data class UploadResponse(
    @JsonField("dm_error")
    val dmError: Int,
    @JsonField("error_msg")
    val errorMsg: String,
    @JsonField("url")
    val url: String,
    @JsonField("etag")
    val eTag: String,
) {
    fun isSuccess(): Boolean {
        // Success needs both a zero dm_error and a non-empty url; eTag is never checked.
        return dmError == 0 && url.isNotEmpty()
    }
}
