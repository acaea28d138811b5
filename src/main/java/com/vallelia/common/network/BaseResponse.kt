/*
 * Gson-mapped response envelope that holds an error code, a message and a payload.
 */
package com.vallelia.common.network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BaseResponse<out T>(

    @SerializedName("dm_error")
    val dmError: Int = -1,

    @SerializedName("error_msg")
    var errorMsg: String? = null,

    @SerializedName("data")
    val data: T? = null

) : Serializable {

    /**
     * A payload that is not Parcelable, a String for example, becomes null.
     */
    fun asSimpleResponse() = SimpleResponse(dmError, errorMsg, data as? Parcelable)
}
