/*
 * Parcelable model of a nullable user list in which each Info entry holds an isBlack flag, nick,
 * portrait, uid and an optional head frame resource. Gson maps the snake_case keys, and @Parcelize
 * generates the parceling code.
 */
package com.calnonia.main.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BlacksInfo(
    @SerializedName("user_black_list") val userBlackList: List<Info>?,
): Parcelable {

    /**
     * isBlack is a var, so an entry's flag can be changed after parsing.
     */
    @Keep
    @Parcelize
    data class Info(
        @SerializedName("is_black")
        var isBlack:Boolean,
        val nick: String?,
        val portrait: String?,
        val uid: Int,
        @SerializedName("head_frame_resource")
        val headFrameResource: BlacksInfo.HeadFrameResource?
    ):Parcelable
     @Parcelize
     data class HeadFrameResource(val res_id: Int, val url: String?, @SerializedName("effect_type") private val effectType: Int, @SerializedName("res_name") private val resName: I18nInfo?) :Parcelable {}

    override fun describeContents(): Int {
        return 0
    }

}
