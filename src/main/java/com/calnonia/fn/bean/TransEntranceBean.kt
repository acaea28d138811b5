/*
 * Wraps a single boolean read from the JSON key result, made Parcelable via Parcelize.
 */
package com.calnonia.fn.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TransEntranceBean(
    @field:SerializedName("result")
    var result: Boolean
): Parcelable
