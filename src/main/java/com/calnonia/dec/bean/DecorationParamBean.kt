/*
 * Gson-serialized request body with a last_id cursor and a page size that defaults to 10; inUse
 * defaults to -1 and peerId to null.
 */
package com.calnonia.dec.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DecorationParamBean(
        @SerializedName("res_scenes") val resScenes: Int,
        @SerializedName("last_id") val lastId: Int,
        @SerializedName("size") val size: Int = 10,
        @SerializedName("peer_id") val peerId: Int? = null,
        @SerializedName("in_use") val inUse: Int = -1
)
