package com.calnonia.home.api

import android.os.Parcelable
import androidx.annotation.Keep
import json.JsonField
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable, so callers must handle any of them being absent.
 */
@Keep
@Parcelize
data class Resource(
    @field:JsonField("res_id")
    val resId: Int?,
    @field:JsonField("res_img_type")
    val resImgType: Int?,
    val name: String?,
    val url: String?,
    @field:JsonField("effect_type")
    val effectType: Int?,
) : Parcelable
