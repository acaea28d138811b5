/*
 * Describes one resource that Gson parses. resId, resImgType and effectType use snake_case keys,
 * name and url keep their property names, and all fields are nullable.
 */
package com.calnonia.home.api

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Resource(
    @field:SerializedName("res_id")
    val resId: Int?,
    @field:SerializedName("res_img_type")
    val resImgType: Int?,
    val name: String?,
    val url: String?,
    @field:SerializedName("effect_type")
    val effectType: Int?,
) : Parcelable
