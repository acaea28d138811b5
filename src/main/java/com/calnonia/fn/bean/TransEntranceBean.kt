package com.calnonia.fn.bean

import android.os.Parcelable
import androidx.annotation.Keep
import json.JsonField
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TransEntranceBean(
    @field:JsonField("result")
    var result: Boolean
): Parcelable
