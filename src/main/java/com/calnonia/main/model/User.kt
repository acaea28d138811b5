/*
 * Parcelable user mapped by Gson from the uid, nick, portrait and headframe keys. phoneNumber
 * defaults to null. isChoose and seatId are mutable and start as false and 0.
 */
package com.calnonia.main.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.calnonia.user.UserDataAttr
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
data class User(
    @SerializedName("uid") val uid: Long,
    @SerializedName("nick") val nick: String?,
    @SerializedName("portrait") val portrait: String?,
    val phoneNumber: UserBindPhoneInfo? = null,
    var isChoose: Boolean = false,
    @SerializedName("headframe")val headFrame: UserDataAttr?=null,
    var seatId:Int = 0,
) : Parcelable
