package com.calnonia.user

import android.os.Parcelable
import androidx.annotation.Keep
import json.JsonField
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class UserInfoStatus(
    @field:JsonField("required_complete")
    val requireComplete: Boolean,
) : Parcelable
