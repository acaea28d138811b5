/*
 * Gson-parsed response with a list of user resources, a last_id and an is_end flag; every field is
 * nullable.
 */
package com.calnonia.dec.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DecorationRespBean(
        @SerializedName("last_id") val lastId: Int?,
        @SerializedName("is_end") val isEnd: Boolean?,
        @SerializedName("user_resource_list") var list: List<DecorationUserResource>?
)
