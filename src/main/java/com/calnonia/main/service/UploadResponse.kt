/*
 * Gson-mapped upload reply; isSuccess needs both a dm_error of 0 and a non-empty url, so a zero
 * code with an empty url still counts as failure.
 */
package com.calnonia.main.service

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UploadResponse(
    @SerializedName("dm_error")
    val dmError: Int,
    @SerializedName("error_msg")
    val errorMsg: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("etag")
    val eTag: String,
) {
    fun isSuccess(): Boolean {
        return dmError == 0 && url.isNotEmpty()
    }
}
