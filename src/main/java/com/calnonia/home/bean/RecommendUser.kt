/*
 * One recommended user as read from JSON; SerializedName maps keys such as is_online and
 * country_flag, and every field but uid may be null.
 */
package com.calnonia.home.bean

import androidx.annotation.Keep
import com.calnonia.user.UserDataAttr
import com.google.gson.annotations.SerializedName

@Keep
data class RecommendUser(
    val uid: Int,
    val nick: String?,

    val portrait: String?,

    val age: Int?,

    val gender: Int?,

    @SerializedName("is_online")
    val isOnline: Boolean?,

    @SerializedName("country_flag")
    val countryFlag: String?,

    @SerializedName("headFrame")
    val headFrame: UserDataAttr? = null

)
