package com.calnonia.user

import android.os.Parcelable
import androidx.annotation.Keep
import json.JsonField
import kotlinx.parcelize.Parcelize

/**
 * Wraps the registration fields under the JSON key update_info.
 */
@Keep
@Parcelize
data class RegisterUserInfoReqParams(
    @JsonField("update_info")
    val registerInfo: RegisterUserInfo
) : Parcelable
