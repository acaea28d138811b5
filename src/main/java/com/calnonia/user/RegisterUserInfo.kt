package com.calnonia.user

import android.os.Parcelable
import androidx.annotation.Keep
import json.JsonField
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RegisterUserInfo(
    @JsonField(
        "nick"
    )
    val nick: String,
    @JsonField(
        "birth"
    )
    val birth: String,
    @JsonField(
        "gender"
    )
    val gender: Int,
    @JsonField(
        "portrait"
    )
    val portrait: String
) : Parcelable {
}
