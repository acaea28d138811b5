/*
 * Gson model of a seat frame resource, with optional extra display data nested in resExtObj.
 */
package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so JSON keys that are absent leave these values in place.
 */
@Keep
data class ChatroomSeatFrame(
    @SerializedName("effect_type")
    val effectType: Int = 0,
    @SerializedName("res_id")
    val resId: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("res_ext_obj")
    var resExtObj: ChatroomSeatFrameExt? = null
)
