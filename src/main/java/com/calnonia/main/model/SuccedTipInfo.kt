/*
 * Parcelable holder for a success-tip flag and the message text that goes with it.
 */
package com.calnonia.main.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SuccedTipInfo(
    val is_tips: Boolean,//是否成功提示
    val tips: String,//提示信息
) : Parcelable
