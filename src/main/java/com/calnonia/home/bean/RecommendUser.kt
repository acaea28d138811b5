package com.calnonia.home.bean

import androidx.annotation.Keep
import com.calnonia.user.UserDataAttr
import json.JsonField

/**
 * Every field except uid is nullable; headFrame also defaults to null.
 */
@Keep
data class RecommendUser(
    val uid: Int,
    val nick: String?,

    val portrait: String?,

    val age: Int?,

    val gender: Int?,

    @JsonField("is_online")
    val isOnline: Boolean?,

    @JsonField("country_flag")
    val countryFlag: String?,

    @JsonField("headFrame")
    val headFrame: UserDataAttr? = null

)
