/*
 * Holds one flag that Gson reads from the required_complete key, and is Parcelable so Intents can
 * carry it.
 */
package com.calnonia.user

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class UserInfoStatus(
    @field:SerializedName("required_complete")
    val requireComplete: Boolean,
) : Parcelable
