/*
 * Request body for updateRegisterUserInfo, which wraps the profile so that Gson nests it under
 * update_info.
 */
package com.calnonia.user

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RegisterUserInfoReqParams(
    @SerializedName("update_info")
    val registerInfo: RegisterUserInfo
) : Parcelable
