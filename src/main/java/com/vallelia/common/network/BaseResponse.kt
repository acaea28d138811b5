package com.vallelia.common.network

import android.os.Parcelable
import json.JsonField
import java.io.Serializable

data class BaseResponse<out T>(

    @JsonField("dm_error")
    val dmError: Int = -1,

    @JsonField("error_msg")
    var errorMsg: String? = null,

    @JsonField("data")
    val data: T? = null

) : Serializable {

    /**
     * data becomes null unless it is Parcelable, since SimpleResponse must be parcelled.
     */
    fun asSimpleResponse() = SimpleResponse(dmError, errorMsg, data as? Parcelable)
}
