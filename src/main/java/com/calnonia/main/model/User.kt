package com.calnonia.main.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.calnonia.user.UserDataAttr
import kotlinx.parcelize.Parcelize
import l9.b_2

/**
 * Only uid, nick and portrait lack defaults; isChoose and seatId are mutable and start at false
 * and 0.
 */
@Keep
@Parcelize
data class User(
    @b_2("uid") val uid: Long,
    @b_2("nick") val nick: String?,
    @b_2("portrait") val portrait: String?,
    val phoneNumber: UserBindPhoneInfo? = null,
    var isChoose: Boolean = false,
    @b_2("headframe")val headFrame: UserDataAttr?=null,
    var seatId:Int = 0,
) : Parcelable
