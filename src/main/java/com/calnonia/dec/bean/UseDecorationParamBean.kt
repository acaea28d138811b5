/*
 * Gson request body carrying res_scenes, an optional res_id and an action code.
 */
package com.calnonia.dec.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UseDecorationParamBean(
        @SerializedName("res_scenes") val resScenes: Int,
        @SerializedName("res_id") val resId: Int?,
        @SerializedName("action") val action: Int
)
