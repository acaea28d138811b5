package com.calnonia.main.model

import android.os.Parcelable
import androidx.annotation.Keep
import json.JsonField
import kotlinx.parcelize.Parcelize

/**
 * userBlackList is nullable, so readers must handle both null and empty.
 */
@Keep
@Parcelize
data class BlacksInfo(
    @JsonField("user_black_list") val userBlackList: List<Info>?,
): Parcelable {

    @Keep
    @Parcelize
    data class Info(
        @JsonField("is_black")
        var isBlack:Boolean,
        val nick: String?,
        val portrait: String?,
        val uid: Int,
        @JsonField("head_frame_resource")
        val headFrameResource: BlacksInfo.HeadFrameResource?
    ):Parcelable
     /**
      * Parcelize also writes the private effectType and resName properties.
      */
     @Parcelize
     data class HeadFrameResource(val res_id: Int, val url: String?, @JsonField("effect_type") private val effectType: Int, @JsonField("res_name") private val resName: I18nInfo?) :Parcelable {}

    /**
     * 0 means this parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
